/*
 * Five-star mood picker. Tapping star n sets currentRate to n, fills stars 1 to n, hides the
 * title, and shows a mood label and icon for that rate. Save does nothing until a star has been
 * tapped. After that it turns currentRate into a MoodType, passes it to the SaveRateClick listener
 * and dismisses the dialog. setContentAndImageFeel and parseRateToMoodType both follow the 1 to 5
 * order Awful, Meh, Worried, Good, Rad.
 */
package com.ralrazo.event.schedule.todo.ui.challenge.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.common.base.BaseDialogFragment;
import com.ralrazo.event.schedule.todo.data.model.MoodType;
import com.ralrazo.event.schedule.todo.databinding.DialogChooseFeelBinding;
import com.ralrazo.event.schedule.todo.extension.ViewExt;

import java.util.ArrayList;

public class CalChooseFeelDialog extends BaseDialogFragment<DialogChooseFeelBinding> {
    private final SaveRateClick mListener;

    /**
     * The rate is 0 until a star is tapped, and only 1 to 5 afterwards, because each star listener
     * sets its list index plus one.
     */
    private int currentRate;


    /**
     * Stars are added in on-screen order, so a star's index in this list plus one is its rate.
     */
    private final ArrayList<ImageView> listStar;

    public CalChooseFeelDialog(SaveRateClick listener) {
        this.mListener = listener;
        listStar = new ArrayList<>();
    }

    @Override
    public void initialize() {
        DialogChooseFeelBinding binding = getViewBinding();
        listStar.add(binding.ivStar1);
        listStar.add(binding.ivStar2);
        listStar.add(binding.ivStar3);
        listStar.add(binding.ivStar4);
        listStar.add(binding.ivStar5);
        int index = 0;
        for (ImageView _iv : listStar) {
            // A final copy of the loop counter, captured by this star's listener so that each star
            // keeps its own index.
            final int index1 = index;
            _iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Example: tapping the third star gives index1 2 and currentRate 3. The loop
                    // below then fills indexes 0 to 2 and outlines indexes 3 and 4.
                    currentRate = index1 + 1;
                    // The Save text turns black once a rating exists.
                    binding.tvSave.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlack));
                    ViewExt.hide(binding.tvTitle);
                    ViewExt.show(binding.tvContentFeel);
                    ViewExt.show(binding.ivFeeling);
                    // The label and icon are updated after currentRate is set, because
                    // setContentAndImageFeel reads that field.
                    setContentAndImageFeel();
                    int indexx = 0;
                    for (ImageView _ivv : listStar) {
                        if (indexx <= index1) {
                            _ivv.setImageResource(R.drawable.ic_star);
                        } else {
                            _ivv.setImageResource(R.drawable.ic_star_outline);
                        }
                        indexx++;
                    }
                }
            });
            index++;
        }
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a tap currentRate is still 0, so Save does nothing and the dialog stays
                // open.
                if (currentRate > 0) {
                    mListener.onSave(parseRateToMoodType());
                    dismiss();
                }
            }
        });
    }

    private MoodType parseRateToMoodType() {
        // Rates 1 to 5 map to moods in order. Any other value falls through to Rad, but Save only
        // calls this method once the rate is between 1 and 5.
        switch (currentRate) {
            case 1:
                return MoodType.Awful;
            case 2:
                return MoodType.Meh;
            case 3:
                return MoodType.Worried;
            case 4:
                return MoodType.Good;
            case 5:
                return MoodType.Rad;
            default:
                return MoodType.Rad;
        }
    }


    @Override
    public DialogChooseFeelBinding inflateViewBinding(LayoutInflater inflater,ViewGroup container) {
        return DialogChooseFeelBinding.inflate(inflater);
    }

    private void setContentAndImageFeel() {
        DialogChooseFeelBinding binding = getViewBinding();

        // The label is the enum constant's name, so rate 3 shows "Worried" with ic_worried. A rate
        // outside 1 to 5 leaves both views as they were.
        if (currentRate == 1) {
            binding.tvContentFeel.setText(MoodType.Awful.name());
            binding.ivFeeling.setImageDrawable(requireContext().getDrawable(R.drawable.ic_awful));
        } else if (currentRate == 2) {
            binding.tvContentFeel.setText(MoodType.Meh.name());
            binding.ivFeeling.setImageDrawable(requireContext().getDrawable(R.drawable.ic_meh));

        } else if (currentRate == 3) {
            binding.tvContentFeel.setText(MoodType.Worried.name());
            binding.ivFeeling.setImageDrawable(requireContext().getDrawable(R.drawable.ic_worried));

        } else if (currentRate == 4) {
            binding.tvContentFeel.setText(MoodType.Good.name());
            binding.ivFeeling.setImageDrawable(requireContext().getDrawable(R.drawable.ic_good));

        } else if (currentRate == 5) {
            binding.tvContentFeel.setText(MoodType.Rad.name());
            binding.ivFeeling.setImageDrawable(requireContext().getDrawable(R.drawable.ic_rad));
        }
    }

    public interface SaveRateClick {
        void onSave(MoodType type);
    }
}
