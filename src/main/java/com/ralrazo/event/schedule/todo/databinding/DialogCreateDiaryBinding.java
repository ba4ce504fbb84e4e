/*
 * Turns an inflated dialog_create_diary tree into one object holding a typed reference to each of
 * its named views. The included swatch and mood cells are held as nested bindings rather than raw
 * views. Callers either inflate the layout through one of the two inflate methods or pass an
 * existing root to bind. Both paths end in bind, the sole place an instance is built. bind looks
 * up every id in a fixed order, stops at the first that is absent and throws with that id's
 * resource name, so a caller receives either a complete binding or none. The object keeps no state
 * beyond these view references, which never change after construction.
 */
package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;

/**
 * Holds the views of dialog_create_diary, whose root is layoutDiary. ccm1 to ccm6 are the
 * included colour swatches and itemMood1 to itemMood5 the included mood cells.
 */
public final class DialogCreateDiaryBinding implements ViewBinding {
  /**
   * Same object as layoutDiary: bind casts the one root view and passes it for both, so getRoot()
   * and layoutDiary return the same reference for every instance.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Child binding wrapping the included view found under R.id.ccm1; ccm2 to ccm6 follow the same
   * pattern, each built by ItemChooseColorMemoBinding.bind on its own included root.
   */
  @NonNull
  public final ItemChooseColorMemoBinding ccm1;

  @NonNull
  public final ItemChooseColorMemoBinding ccm2;

  @NonNull
  public final ItemChooseColorMemoBinding ccm3;

  @NonNull
  public final ItemChooseColorMemoBinding ccm4;

  @NonNull
  public final ItemChooseColorMemoBinding ccm5;

  @NonNull
  public final ItemChooseColorMemoBinding ccm6;

  @NonNull
  public final ConstraintLayout clAddPic;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etLocation;

  @NonNull
  public final EditText etUrl;

  /**
   * Like the ccm fields, each itemMood field is a nested ItemSelectMoodDiaryBinding over the
   * included view with the matching id, not the raw view.
   */
  @NonNull
  public final ItemSelectMoodDiaryBinding itemMood1;

  @NonNull
  public final ItemSelectMoodDiaryBinding itemMood2;

  @NonNull
  public final ItemSelectMoodDiaryBinding itemMood3;

  @NonNull
  public final ItemSelectMoodDiaryBinding itemMood4;

  @NonNull
  public final ItemSelectMoodDiaryBinding itemMood5;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAddPic;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivCalendarSub;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivDialogColor;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivPalette;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final ImageView ivUrl;

  /**
   * Refers to the root LinearLayout itself rather than a child, so changes made through it apply
   * to the whole dialog content.
   */
  @NonNull
  public final LinearLayout layoutDiary;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout llUrl;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvPicture;

  @NonNull
  public final SwitchCompat scPin;

  @NonNull
  public final SwitchCompat scTime;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that bind is the only way to get an instance, which means every argument here has
   * already passed a null check; values are stored as given, with no further checks.
   */
  private DialogCreateDiaryBinding(@NonNull LinearLayout rootView,
      @NonNull ItemChooseColorMemoBinding ccm1, @NonNull ItemChooseColorMemoBinding ccm2,
      @NonNull ItemChooseColorMemoBinding ccm3, @NonNull ItemChooseColorMemoBinding ccm4,
      @NonNull ItemChooseColorMemoBinding ccm5, @NonNull ItemChooseColorMemoBinding ccm6,
      @NonNull ConstraintLayout clAddPic, @NonNull EditText etContent, @NonNull EditText etLocation,
      @NonNull EditText etUrl, @NonNull ItemSelectMoodDiaryBinding itemMood1,
      @NonNull ItemSelectMoodDiaryBinding itemMood2, @NonNull ItemSelectMoodDiaryBinding itemMood3,
      @NonNull ItemSelectMoodDiaryBinding itemMood4, @NonNull ItemSelectMoodDiaryBinding itemMood5,
      @NonNull ImageView ivAdd, @NonNull ImageView ivAddPic, @NonNull ImageView ivBack,
      @NonNull ImageView ivCalendar, @NonNull ImageView ivCalendarSub, @NonNull ImageView ivClock,
      @NonNull ImageView ivDialogColor, @NonNull ImageView ivDone, @NonNull ImageView ivLocation,
      @NonNull ImageView ivPalette, @NonNull ImageView ivPicture, @NonNull ImageView ivPin,
      @NonNull ImageView ivUrl, @NonNull LinearLayout layoutDiary, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llPhoto, @NonNull LinearLayout llUrl, @NonNull ProgressBar progress,
      @NonNull RecyclerView rvPicture, @NonNull SwitchCompat scPin, @NonNull SwitchCompat scTime,
      @NonNull TextView tvColor, @NonNull TextView tvDate, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ccm1 = ccm1;
    this.ccm2 = ccm2;
    this.ccm3 = ccm3;
    this.ccm4 = ccm4;
    this.ccm5 = ccm5;
    this.ccm6 = ccm6;
    this.clAddPic = clAddPic;
    this.etContent = etContent;
    this.etLocation = etLocation;
    this.etUrl = etUrl;
    this.itemMood1 = itemMood1;
    this.itemMood2 = itemMood2;
    this.itemMood3 = itemMood3;
    this.itemMood4 = itemMood4;
    this.itemMood5 = itemMood5;
    this.ivAdd = ivAdd;
    this.ivAddPic = ivAddPic;
    this.ivBack = ivBack;
    this.ivCalendar = ivCalendar;
    this.ivCalendarSub = ivCalendarSub;
    this.ivClock = ivClock;
    this.ivDialogColor = ivDialogColor;
    this.ivDone = ivDone;
    this.ivLocation = ivLocation;
    this.ivPalette = ivPalette;
    this.ivPicture = ivPicture;
    this.ivPin = ivPin;
    this.ivUrl = ivUrl;
    this.layoutDiary = layoutDiary;
    this.llLocation = llLocation;
    this.llPhoto = llPhoto;
    this.llUrl = llUrl;
    this.progress = progress;
    this.rvPicture = rvPicture;
    this.scPin = scPin;
    this.scTime = scTime;
    this.tvColor = tvColor;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view handed to bind or made by inflate; this is the view to set as dialog
    // content or add to a parent.
    return rootView;
  }

  @NonNull
  public static DialogCreateDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes from the XML have no parent to
    // build LayoutParams against and are dropped; whoever later adds the root must supply its
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build LayoutParams for the root from
    // the parent's type but still return the layout root itself; inflating with attach true would
    // return the parent instead, which bind could not use.
    View root = inflater.inflate(R.layout.dialog_create_diary, parent, false);
    // With attachToParent true the parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static DialogCreateDiaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-view message.
      LinearLayout layoutDiary = (LinearLayout) rootView;

      id = R.id.ccm1;
      // A null result means no view with this id was found below rootView; this is the only
      // condition that sends control to the error path.
      View ccm1 = ViewBindings.findChildViewById(rootView, id);
      if (ccm1 == null) {
        break missingId;
      }
      // The nested bind runs right after its own lookup and before the next id is checked, so each
      // included swatch is wired up in the same pass.
      ItemChooseColorMemoBinding binding_ccm1 = ItemChooseColorMemoBinding.bind(ccm1);

      id = R.id.ccm2;
      View ccm2 = ViewBindings.findChildViewById(rootView, id);
      if (ccm2 == null) {
        break missingId;
      }
      ItemChooseColorMemoBinding binding_ccm2 = ItemChooseColorMemoBinding.bind(ccm2);

      id = R.id.ccm3;
      View ccm3 = ViewBindings.findChildViewById(rootView, id);
      if (ccm3 == null) {
        break missingId;
      }
      ItemChooseColorMemoBinding binding_ccm3 = ItemChooseColorMemoBinding.bind(ccm3);

      id = R.id.ccm4;
      View ccm4 = ViewBindings.findChildViewById(rootView, id);
      if (ccm4 == null) {
        break missingId;
      }
      ItemChooseColorMemoBinding binding_ccm4 = ItemChooseColorMemoBinding.bind(ccm4);

      id = R.id.ccm5;
      View ccm5 = ViewBindings.findChildViewById(rootView, id);
      if (ccm5 == null) {
        break missingId;
      }
      ItemChooseColorMemoBinding binding_ccm5 = ItemChooseColorMemoBinding.bind(ccm5);

      id = R.id.ccm6;
      View ccm6 = ViewBindings.findChildViewById(rootView, id);
      if (ccm6 == null) {
        break missingId;
      }
      ItemChooseColorMemoBinding binding_ccm6 = ItemChooseColorMemoBinding.bind(ccm6);

      id = R.id.clAddPic;
      // Typed lookups rely on the generic return of findChildViewById, so a view with this id but
      // another class fails with ClassCastException at this assignment, not with the missing-view
      // message.
      ConstraintLayout clAddPic = ViewBindings.findChildViewById(rootView, id);
      if (clAddPic == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etLocation;
      EditText etLocation = ViewBindings.findChildViewById(rootView, id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.etUrl;
      EditText etUrl = ViewBindings.findChildViewById(rootView, id);
      if (etUrl == null) {
        break missingId;
      }

      // Ids are checked in alphabetical order of their names, and id is set just before each
      // lookup; if etUrl and itemMood1 were both absent, the message would name etUrl.
      id = R.id.itemMood1;
      View itemMood1 = ViewBindings.findChildViewById(rootView, id);
      if (itemMood1 == null) {
        break missingId;
      }
      ItemSelectMoodDiaryBinding binding_itemMood1 = ItemSelectMoodDiaryBinding.bind(itemMood1);

      id = R.id.itemMood2;
      View itemMood2 = ViewBindings.findChildViewById(rootView, id);
      if (itemMood2 == null) {
        break missingId;
      }
      ItemSelectMoodDiaryBinding binding_itemMood2 = ItemSelectMoodDiaryBinding.bind(itemMood2);

      id = R.id.itemMood3;
      View itemMood3 = ViewBindings.findChildViewById(rootView, id);
      if (itemMood3 == null) {
        break missingId;
      }
      ItemSelectMoodDiaryBinding binding_itemMood3 = ItemSelectMoodDiaryBinding.bind(itemMood3);

      id = R.id.itemMood4;
      View itemMood4 = ViewBindings.findChildViewById(rootView, id);
      if (itemMood4 == null) {
        break missingId;
      }
      ItemSelectMoodDiaryBinding binding_itemMood4 = ItemSelectMoodDiaryBinding.bind(itemMood4);

      id = R.id.itemMood5;
      View itemMood5 = ViewBindings.findChildViewById(rootView, id);
      if (itemMood5 == null) {
        break missingId;
      }
      ItemSelectMoodDiaryBinding binding_itemMood5 = ItemSelectMoodDiaryBinding.bind(itemMood5);

      // The ImageView ids run from ivAdd to ivUrl in name order, which fixes which name is
      // reported when several of them are missing.
      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivAddPic;
      ImageView ivAddPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPic == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCalendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.ivCalendarSub;
      ImageView ivCalendarSub = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendarSub == null) {
        break missingId;
      }

      id = R.id.ivClock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.ivDialogColor;
      ImageView ivDialogColor = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogColor == null) {
        break missingId;
      }

      id = R.id.ivDone;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivPalette;
      ImageView ivPalette = ViewBindings.findChildViewById(rootView, id);
      if (ivPalette == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.ivPin;
      ImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.ivUrl;
      ImageView ivUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivUrl == null) {
        break missingId;
      }

      id = R.id.llLocation;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.llPhoto;
      LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.llUrl;
      LinearLayout llUrl = ViewBindings.findChildViewById(rootView, id);
      if (llUrl == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvPicture;
      RecyclerView rvPicture = ViewBindings.findChildViewById(rootView, id);
      if (rvPicture == null) {
        break missingId;
      }

      id = R.id.scPin;
      SwitchCompat scPin = ViewBindings.findChildViewById(rootView, id);
      if (scPin == null) {
        break missingId;
      }

      id = R.id.scTime;
      SwitchCompat scTime = ViewBindings.findChildViewById(rootView, id);
      if (scTime == null) {
        break missingId;
      }

      id = R.id.tvColor;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means every id was found, so the
      // exception path after the block is skipped entirely.
      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // layoutDiary and the cast rootView are the same reference, passed twice so that both
      // getRoot and the public layoutDiary field expose it.
      return new DialogCreateDiaryBinding((LinearLayout) rootView, binding_ccm1, binding_ccm2,
          binding_ccm3, binding_ccm4, binding_ccm5, binding_ccm6, clAddPic, etContent, etLocation,
          etUrl, binding_itemMood1, binding_itemMood2, binding_itemMood3, binding_itemMood4,
          binding_itemMood5, ivAdd, ivAddPic, ivBack, ivCalendar, ivCalendarSub, ivClock,
          ivDialogColor, ivDone, ivLocation, ivPalette, ivPicture, ivPin, ivUrl, layoutDiary,
          llLocation, llPhoto, llUrl, progress, rvPicture, scPin, scTime, tvColor, tvDate, tvTime);
    }
    // Only reached through a break, so id holds the first missing id; getResourceName gives the
    // package:type/entry form, so a missing tvTime yields a message ending in ":id/tvTime".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an exception, so a failed bind never returns a partly filled binding; an
    // incomplete layout fails here and not later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
