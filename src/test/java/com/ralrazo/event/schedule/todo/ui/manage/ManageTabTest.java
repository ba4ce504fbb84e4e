package com.ralrazo.event.schedule.todo.ui.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ralrazo.event.schedule.todo.databinding.FragmentManageBinding;
import com.ralrazo.event.schedule.todo.ui.home.CalenderHomeActivity;
import com.ralrazo.event.schedule.todo.ui.manage.diary.CreateCalenderDiaryDialog;
import com.ralrazo.event.schedule.todo.ui.manage.diary.DiaryCalenderFragment;
import com.ralrazo.event.schedule.todo.ui.manage.memo.CreateCalenderMemoDialog;
import com.ralrazo.event.schedule.todo.ui.manage.memo.MemoCalenderFragment;
import com.ralrazo.event.schedule.todo.ui.manage.todo.TodoFragment;
import com.ralrazo.event.schedule.todo.ui.manage.todo.dialog.CreateTodoDialog;

import com.ralrazo.event.schedule.todo.Reach;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ManageTabTest {

    /** Job 1: three pages, their tabs in page order; the "+" of home opens the create dialog of the page shown. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void tabsShowThreePagesAndPlusOpensTheDialogOfThePageShown() {
        CalenderHomeActivity home = ManageTestHelper.openManageTab();
        FragmentManageBinding b = ManageTestHelper.manage(home).getViewBinding();
        assertTrue(ManageTestHelper.manage(home).isVisible());
        assertEquals(3, b.vpManage.getAdapter().getItemCount());
        ManageAdapter adapter = (ManageAdapter) b.vpManage.getAdapter();
        assertTrue(adapter.createFragment(0) instanceof TodoFragment);
        assertTrue(adapter.createFragment(1) instanceof MemoCalenderFragment);
        assertTrue(adapter.createFragment(2) instanceof DiaryCalenderFragment);
        assertTrue(b.llTab.getChildAt(0) == b.tvTodo && b.llTab.getChildAt(1) == b.tvMemo && b.llTab.getChildAt(2) == b.tvDiary);

        home.getViewBinding().ivAdd.performClick();
        ManageTestHelper.idle();
        // shownDialog returns null when no fragment of that type was added, so non-null proves the
        // dialog opened.
        assertNotNull(ManageTestHelper.shownDialog(home, CreateTodoDialog.class));

        // Tapping the Memo tab must move the pager to page 1 and mark that tab selected before add
        // is tried again.
        Reach.shown(b.tvMemo).performClick();
        ManageTestHelper.idle();
        assertEquals(1, b.vpManage.getCurrentItem());
        assertTrue(b.tvMemo.isSelected());
        home.getViewBinding().ivAdd.performClick();
        ManageTestHelper.idle();
        assertNotNull(ManageTestHelper.shownDialog(home, CreateCalenderMemoDialog.class));

        Reach.shown(b.tvDiary).performClick();
        ManageTestHelper.idle();
        // Diary's tab must likewise move the pager to its page, 2, so add opens the diary dialog.
        assertEquals(2, b.vpManage.getCurrentItem());
        home.getViewBinding().ivAdd.performClick();
        ManageTestHelper.idle();
        assertNotNull(ManageTestHelper.shownDialog(home, CreateCalenderDiaryDialog.class));
    }
}
