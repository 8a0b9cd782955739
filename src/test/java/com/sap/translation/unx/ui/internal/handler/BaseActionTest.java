/*
 * Tests BaseAction's static selection helpers and how an instance records the window, editor and
 * selection the workbench hands it, using Mockito mocks for the workbench parts.
 */
package com.sap.translation.unx.ui.internal.handler;

import static com.sap.translation.unx.ui.internal.handler.BaseAction.*;
import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import java.util.List;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.IWorkbenchWindow;
import org.junit.jupiter.api.Test;

class BaseActionTest {

	@Test
	void picksSelectedObjectsOfAType() {
		assertEquals("a", getSelectedObject(new StructuredSelection("a"), String.class));
		// With false, elements of another type, here the 1, are dropped and the rest kept.
		assertEquals(List.of("a"), getSelectedObjects(new StructuredSelection(new Object[] { "a", 1 }), String.class, false));
	}

	@Test
	void oneSelectedObjectOnlyAndAllOrNothing() {
		// Two matching elements give null, since only a single selected object is returned.
		assertNull(getSelectedObject(new StructuredSelection(new Object[] { "a", "b" }), String.class));
		// With true, one element of another type empties the whole result.
		assertEquals(List.of(), getSelectedObjects(new StructuredSelection(new Object[] { "a", 1 }), String.class, true));
	}

	@Test
	void adaptsThroughIAdaptable() {
		IAdaptable adaptable = mock(IAdaptable.class);
		when(adaptable.getAdapter(String.class)).thenReturn("a");
		assertEquals("a", getObject(adaptable, String.class));
		// A fresh mock's getAdapter answers null, and getObject passes that on.
		assertNull(getObject(mock(IAdaptable.class), String.class));
	}

	@Test
	void recordsWhatTheWorkbenchHandsIt() {
		IWorkbenchWindow window = mock(IWorkbenchWindow.class);
		IWorkbench workbench = mock(IWorkbench.class);
		when(window.getWorkbench()).thenReturn(workbench);
		IEditorPart editor = mock(IEditorPart.class);
		IWorkbenchPartSite site = mock(IWorkbenchPartSite.class);
		when(editor.getSite()).thenReturn(site);
		boolean[] ran = { false };
		BaseAction action = new BaseAction() {
			@Override
			public void run() {
				ran[0] = true;
			}
		};
		action.init(window);
		action.setActiveEditor(action, editor);
		action.selectionChanged(action, new StructuredSelection("a"));
		// The IAction form of run calls the no-argument run, which sets the flag.
		action.run(action);

		assertTrue(ran[0]);
		assertEquals("a", action.getSelectedObject(String.class));
		assertSame(workbench, action.getWorkbench());
		// With an active editor the shell comes from the editor's site, never from the window.
		action.getShell();
		verify(site).getShell();
		verify(window, never()).getShell();
	}

	@Test
	void fallsBackToTheWindowsShellAndToAnEmptySelection() {
		IWorkbenchWindow window = mock(IWorkbenchWindow.class);
		BaseAction action = new BaseAction(window);
		action.selectionChanged(action, new StructuredSelection("a"));
		// A selection that is not structured replaces the earlier one with
		// StructuredSelection.EMPTY.
		action.selectionChanged(action, mock(ISelection.class));
		assertSame(StructuredSelection.EMPTY, action.getSelection());
		// No editor was set, so the window supplies the shell.
		action.getShell();
		verify(window).getShell();
	}
}
