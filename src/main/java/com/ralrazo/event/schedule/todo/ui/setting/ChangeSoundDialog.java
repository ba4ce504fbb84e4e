/*
 * Shows a dialog that lists alarm sounds, plays a preview of the tapped one and saves the choice
 * in shared preferences. The sound list is built once, from the injected preferences, and is
 * shared by the adapter, the click handler and the save step. The selected flags set on a tap are
 * therefore what handleSoundSelection reads later. The add button saves the choice, notifies the
 * listener and closes the dialog, while cancel only closes it. All playback goes through one
 * shared player, which is stopped before each preview and when the dialog is destroyed.
 */
package com.ralrazo.event.schedule.todo.ui.setting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrazo.event.schedule.todo.data.model.SoundItem;
import com.ralrazo.event.schedule.todo.data.sharedpfers.AppSharePrefs;
import com.ralrazo.event.schedule.todo.databinding.FragmentChangeSoundDialogBinding;
import com.ralrazo.event.schedule.todo.ui.setting.adapter.CalSoundItemAdapter;
import com.ralrazo.event.schedule.todo.utils.MediaPlayerUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;

@AndroidEntryPoint
public class ChangeSoundDialog extends Hilt_ChangeSoundDialog<FragmentChangeSoundDialogBinding> {
    @Inject
    public AppSharePrefs appSharePrefs;

    private ChangeSoundListener listener;
    /**
     * The list is built on the first getSounds call, not at construction, because appSharePrefs is
     * set by field injection only after the dialog object exists. Later calls return the same list
     * instance.
     */
    private final Lazy<ArrayList<SoundItem>> soundsLazy =
            LazyKt.lazy(() -> SoundItem.Companion.getDefaults(getAppSharePrefs()));
    /**
     * The caller implements this to react after a sound is saved. It is not called on cancel or
     * when no item is selected.
     */
    public interface ChangeSoundListener {
        public void onSave();
    }

    public ArrayList<SoundItem> getSounds() {
        return this.soundsLazy.getValue();
    }

    @NonNull
    private CalSoundItemAdapter getCalSoundItemAdapter() {
        CalSoundItemAdapter adapter = new CalSoundItemAdapter(this.getSounds());
        adapter.setOnClickListener(new CalSoundItemAdapter.ClickItemListener() {
            @Override
            public void onClick(SoundItem item, int position) {
                // All flags are cleared first so that at most one item stays selected. The
                // first-selected search on save then finds the tapped row.
                for (SoundItem it : getSounds()) {
                    it.setSelected(false);
                }
                getSounds().get(position).setSelected(true);
                playSound(item);
                // The whole list is refreshed because the row that was selected before can be
                // anywhere in it.
                adapter.notifyDataSetChanged();
            }
        });

        return adapter;
    }

    public void playSound(SoundItem item) {
        MediaPlayerUtils mediaPlayerUtils = MediaPlayerUtils.Companion.getShared();
        // Stopping first keeps previews from overlapping when rows are tapped one after another.
        mediaPlayerUtils.stop();
        // The raw resource is looked up by the item's name. getIdentifier returns 0 when no
        // resource has that name. The preview plays once, at the sound's saved volume.
        int id = getResources().getIdentifier(item.getName(), "raw", requireContext().getPackageName());
        MediaPlayerUtils.Companion.getShared().play(requireContext(), id, item.getVolume(), false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any preview that is still playing once the dialog goes away, whether the sound was
        // saved or not.
        MediaPlayerUtils.Companion.getShared().stop();
    }

    @Override
    public void initialize() {
        CalSoundItemAdapter adapter = getCalSoundItemAdapter();

        FragmentChangeSoundDialogBinding viewBinding = getViewBinding();
        viewBinding.btnAdd.setOnClickListener(view -> handleSoundSelection(this, view));
        viewBinding.btnCancel.setOnClickListener(view -> dismiss());
        viewBinding.recyclerView.setAdapter(adapter);
        // Orientation 1 is vertical, and false means the list is not reversed.
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
    }

    /** Saves the first selected sound as the alarm sound, notifies the listener and closes the dialog. */
    public void handleSoundSelection(ChangeSoundDialog dialog, View view) {
        SoundItem selected = null;
        for (SoundItem item : dialog.getSounds()) {
            if (item.isSelected()) {
                selected = item;
                break;
            }
        }
        // If no item is selected, nothing is saved and the listener is not called, but the dialog
        // still closes.
        if (selected != null) {
            dialog.getAppSharePrefs().setAlarmSound(selected);
            ChangeSoundListener listener = dialog.getListener();
            if (listener != null) {
                listener.onSave();
            }
        }
        dialog.dismiss();
    }

    @Override
    public FragmentChangeSoundDialogBinding inflateViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return FragmentChangeSoundDialogBinding.inflate(inflater);
    }

    public final AppSharePrefs getAppSharePrefs() {
        return this.appSharePrefs;
    }

    public void setAppSharePrefs(AppSharePrefs appSharePrefs) {
        this.appSharePrefs = appSharePrefs;
    }

    public final ChangeSoundListener getListener() {
        return this.listener;
    }

    public void setListener(ChangeSoundListener changeSoundListener) {
        this.listener = changeSoundListener;
    }
}
