/*
 * Base class for workbench actions that the same object can serve as a plain JFace action, a
 * window action delegate and an editor action delegate. The delegate callbacks record the window,
 * active editor, shell and current structured selection in fields. Subclasses then read them
 * through getShell, getWorkbench and the selection helpers. The static helpers turn selection
 * elements into a requested type, either by direct instance check or through IAdaptable.
 */
package com.sap.translation.unx.ui.internal.handler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorActionDelegate;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;

public class BaseAction extends Action implements ActionFactory.IWorkbenchAction,
		IWorkbenchWindowActionDelegate, IEditorActionDelegate {

	/**
	 * Returns a converted element only when exactly one element is selected; an empty or multiple
	 * selection, or a single element that neither is nor adapts to clazz, gives null.
	 */
	public static <T> T getSelectedObject(IStructuredSelection selection,
			Class<T> clazz) {
		if (selection.size() == 1) {
			Object selected = selection.getFirstElement();
			return getObject(selected, clazz);

		}
		return null;
	}

	/**
	 * With all true, one element that does not convert discards everything, so [a, b] with only a
	 * convertible yields an empty list, while all false yields [a]. Never returns null; when
	 * nothing is collected, the empty list from Collections.emptyList is returned.
	 */
	public static <T> List<T> getSelectedObjects(
			IStructuredSelection selection, Class<T> clazz,
			boolean all) {
		List<T> result = null;
		if (!selection.isEmpty()) {
			for (Iterator<?> it = selection.iterator(); it.hasNext();) {
				Object element = it.next();
				T object = getObject(element, clazz);
				if (object != null) {
					if (result == null) {
						// Created lazily and sized to the selection, so a selection with no
						// matches never allocates a list.
						result = new ArrayList<T>(selection.size());
					}
					result.add(object);
				} else if (all) {
					result = null;
					break;
				}
			}
		}
		if (result == null) {
			result = Collections.emptyList();
		}
		return result;
	}

	/**
	 * A direct instance match wins over adaptation; when getAdapter returns null, clazz.cast(null)
	 * passes the null through, so the result is null rather than an exception.
	 */
	public static <T> T getObject(Object element, Class<T> clazz) {
		T result = null;
		if (clazz.isInstance(element)) {
			result = clazz.cast(element);
		} else if (element instanceof IAdaptable) {
			IAdaptable adaptable = (IAdaptable) element;
			result = clazz.cast(adaptable.getAdapter(clazz));
		}

		return result;
	}

	private IWorkbenchWindow window;

	private IEditorPart targetEditor;

	/**
	 * Starts as EMPTY so the selection helpers work before any selectionChanged call.
	 */
	private IStructuredSelection selection = StructuredSelection.EMPTY;
	
	private Shell parentShell;

	public BaseAction() {
	}

	public BaseAction(String text) {
		super(text);
	}

	public BaseAction(String text, ImageDescriptor image) {
		super(text, image);
	}

	public BaseAction(String text, int style) {
		super(text, style);
	}

	/**
	 * Only this constructor and init set window; the others leave it null, so getShell and
	 * getWorkbench fall back to the editor or PlatformUI.
	 */
	public BaseAction(IWorkbenchWindow window) {
		this.window = window;
	}

	protected IWorkbenchWindow getWindow() {
		return window;
	}

	/* ==== IWorkbenchAction interface ==== */

	/** {@inheritDoc} */
	public void dispose() {

	}

	/** {@inheritDoc} */
	public void init(IWorkbenchWindow window) {
		this.window = window;
	}

	/** {@inheritDoc} */
	public void setShell(Shell parentShell) {
		this.parentShell = parentShell;
	}
	
	/** {@inheritDoc} */
	public void run(IAction action) {
		// Delegate invocations are forwarded to Action.run(), so subclasses override only run() to
		// serve both paths.
		run();
	}

	/** {@inheritDoc} */
	public void selectionChanged(IAction action, ISelection selection) {
		// A null or non-structured selection is replaced by EMPTY, keeping the field non-null.
		if (selection instanceof IStructuredSelection) {
			this.selection = (IStructuredSelection) selection;
		} else {
			this.selection = StructuredSelection.EMPTY;
		}
	}

	/** {@inheritDoc} */
	public void setActiveEditor(IAction action, IEditorPart targetEditor) {
		this.targetEditor = targetEditor;
	}

	/**
	 * Shell is chosen in fixed priority: explicit parent shell, then the active editor's site,
	 * then the recorded window, then the active workbench window.
	 */
	protected Shell getShell() {
		Shell shell;
		if (parentShell != null) {
			shell = parentShell;
		} else if (targetEditor != null) {
			shell = targetEditor.getSite().getShell();
		} else if (window != null) {
			shell = window.getShell();
		} else {
			// Requires an active workbench window to exist at call time, since its shell is
			// fetched without a null check.
			shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow()
					.getShell();
		}
		return shell;
	}

	/**
	 * Prefers the recorded window's workbench and otherwise uses the global PlatformUI workbench.
	 */
	protected IWorkbench getWorkbench() {
		IWorkbench workbench;
		if (window != null) {
			workbench = window.getWorkbench();
		} else {
			workbench = PlatformUI.getWorkbench();
		}
		return workbench;
	}

	protected <T> T getSelectedObject(Class<T> clazz) {
		return getSelectedObject(selection, clazz);
	}

	protected <T> List<T> getSelectedObjects(Class<T> clazz,
			boolean all) {
		return getSelectedObjects(selection, clazz, all);
	}

	protected IStructuredSelection getSelection() {
		return selection;
	}
}
