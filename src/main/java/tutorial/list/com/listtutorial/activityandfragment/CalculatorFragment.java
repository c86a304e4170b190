/*
 * Calculator screen. Six seek bars keep one int field each current through listeners built by
 * initSeekBar, and the zhenButton toggle shows or hides bedraLayout. Pressing poschitatButton
 * reads those fields, picks one of two constant sets by whether bedraLayout is visible, and fills
 * four result text views. The toolbar is styled in code, and its navigation icon finishes the host
 * activity.
 */
package tutorial.list.com.listtutorial.activityandfragment;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import java.lang.reflect.Field;

import tutorial.list.com.listtutorial.R;
import tutorial.list.com.listtutorial.databinding.CalculatorFragmentLayoutBinding;
import tutorial.list.com.listtutorial.textview.CustomTextView;

public class CalculatorFragment extends Fragment {

    private static final String TAG = CalculatorFragment.class.getName();

    private CalculatorFragmentLayoutBinding binding;

    /**
     * Tags handed to initSeekBar so the shared listener knows which field to write; they only need
     * to be distinct.
     */
    private static final int VES_TYPE = 0;
    private static final int ROST_TYPE = 1;
    private static final int TALIJA_TYPE = 2;
    private static final int WEJA_TYPE = 3;
    private static final int BEDRA_TYPE = 4;
    private static final int VOZRAST_TYPE = 5;

    /**
     * Start values equal the delta offsets given to initSeekBar, so a calculation made before any
     * slider moves uses the numbers the labels show.
     */
    private int ves = 40;
    private int rost = 100;
    private int talija = 50;
    private int weja = 15;
    private int bedra = 50;
    private int vozrast = 10;

    public static CalculatorFragment newInstance() {
        return new CalculatorFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.calculator_fragment_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.vesSeekBarText.setFont(getActivity());
        binding.rostSeekBarText.setFont(getActivity());
        binding.bedraSeekBarText.setFont(getActivity());
        binding.wejaSeekBarText.setFont(getActivity());
        binding.talijaSeekBarText.setFont(getActivity());
        binding.vozrastSeekBarText.setFont(getActivity());
        binding.poschitatButton.setFont(getActivity());
        binding.muzhButton.setFont(getActivity());
        binding.zhenButton.setFont(getActivity());
        binding.zatrVoVremjaPokojaText.setFont(getActivity());
        binding.ezhednevnajaPotrKalorText.setFont(getActivity());
        binding.sutochnajaPotreBelText.setFont(getActivity());
        binding.procentZhiraText.setFont(getActivity());
        // Each usable range is delta to delta plus max, because initSeekBar adds delta to the
        // progress: ves 40..200, rost 100..230, bedra 50..160, weja 15..40, talija 50..160,
        // vozrast 10..100.
        binding.vesSeekBar.setMax(160);
        binding.rostSeekBar.setMax(130);
        binding.bedraSeekBar.setMax(110);
        binding.wejaSeekBar.setMax(25);
        binding.talijaSeekBar.setMax(110);
        binding.vozrastSeekBar.setMax(90);
        initSeekBar(binding.vesSeekBar, binding.vesSeekBarText, 40, VES_TYPE);
        initSeekBar(binding.rostSeekBar, binding.rostSeekBarText, 100, ROST_TYPE);
        initSeekBar(binding.bedraSeekBar, binding.bedraSeekBarText, 50, BEDRA_TYPE);
        initSeekBar(binding.wejaSeekBar, binding.wejaSeekBarText, 15, WEJA_TYPE);
        initSeekBar(binding.talijaSeekBar, binding.talijaSeekBarText, 50, TALIJA_TYPE);
        initSeekBar(binding.vozrastSeekBar, binding.vozrastSeekBarText, 10, VOZRAST_TYPE);
        binding.poschitatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branch follows bedraLayout visibility, which the zhenButton listener drives,
                // so bedra enters the result only while that layout is shown.
                if(binding.bedraLayout.getVisibility() != View.VISIBLE) {
                    //мужчи
                    double b = 1.0324;
                    double c = 0.19077;
                    double d = 0.15456;
                    // With start values talija 50, weja 15, rost 100: the denominator is 1.0324 -
                    // 0.19077*log10(35) + 0.15456*2 ≈ 1.0470, so w ≈ 495/1.0470 - 450 ≈ 22.8,
                    // appended unrounded. talija is at least 50 and weja at most 40, so the log
                    // argument stays positive.
                    double w = (495 / (b - c * Math.log10(talija - weja) + d * Math.log10(rost)) - 450);
                    binding.procentZhiraText.setText(getString(R.string.procent_zhira) + " " + w + "%");
                    double vesd = ves;
                    double minB = vesd;
                    // The range runs from ves to 2.2 times ves; for ves 40 it reads 40.0-88.0,
                    // because Double.toString keeps the .0.
                    double maxB = vesd * 2.2;
                    binding.sutochnajaPotreBelText.setText(getString(R.string.sutochnaja_potre_bel) + " " + Double.toString(minB) + "-" + Double.toString(maxB) + " " + getString(R.string.min_i_max_pok_belka));
                    double vozrastd = vozrast;
                    double rostd = rost;
                    // With ves 40, rost 100, vozrast 10 this is 66 + 548 + 500 - 68 = 1046; the
                    // next line prints the same expression again instead of zatr.
                    double zatr = (66 + 13.7 * vesd + 5 * rostd - 6.8 * vozrastd);
                    binding.zatrVoVremjaPokojaText.setText(getString(R.string.zatr_vo_vremja_pokoja) + " " + (66 + 13.7 * vesd + 5 * rostd - 6.8 * vozrastd));
                    // Scales zatr by 1.2 and 1.9, so 1046 gives about 1255.2 to 1987.4, printed
                    // unrounded.
                    binding.ezhednevnajaPotrKalorText.setText(getString(R.string.ezhednevnaja_potr_kalor) + " " + (1.2 * zatr) + "-" + (1.9 * zatr) + " " + getString(R.string.umstvenije_i_fizicheskie_nagruzki));
                } else {
                    //жинщы
                    double b = 1.29579;
                    double c = 0.35004;
                    double d = 0.22100;
                    // Same shape as the other branch, but bedra is added inside the log; with
                    // start values the argument is 50 + 50 - 15 = 85, and within the slider ranges
                    // it never drops below 60.
                    double w = (495 / (b - c * Math.log10(talija + bedra - weja) + d * Math.log10(rost)) - 450);
                    binding.procentZhiraText.setText(getString(R.string.procent_zhira) + " " + w + "%");
                    double vesd = ves;
                    double minB = vesd;
                    double maxB = vesd * 2.2;
                    binding.sutochnajaPotreBelText.setText(getString(R.string.sutochnaja_potre_bel) + " " + Double.toString(minB) + "-" + Double.toString(maxB) + " " + getString(R.string.min_i_max_pok_belka));
                    double vozrastd = vozrast;
                    double rostd = rost;
                    // With start values: 655 + 384 + 180 - 47 = 1172, so the daily range shows
                    // about 1406.4 to 2226.8.
                    double zatr = (655 + 9.6 * vesd + 1.8 * rostd - 4.7 * vozrastd);
                    binding.zatrVoVremjaPokojaText.setText(getString(R.string.zatr_vo_vremja_pokoja) + " " + ((655 + 9.6 * vesd + 1.8 * rostd - 4.7 * vozrastd)));
                    binding.ezhednevnajaPotrKalorText.setText(getString(R.string.ezhednevnaja_potr_kalor) + " " + (1.2 * zatr) + "-" + (1.9 * zatr) + " " + getString(R.string.umstvenije_i_fizicheskie_nagruzki));
                }

            }
        });

        binding.zhenButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    binding.bedraLayout.setVisibility(View.VISIBLE);
                } else {
                    // GONE rather than INVISIBLE also removes bedraLayout from the layout.
                    binding.bedraLayout.setVisibility(View.GONE);
                }
            }
        });

        binding.toolbar.setBackgroundColor(getResources().getColor(R.color.toolbar_background_color));
        binding.toolbar.setTitle(getString(R.string.calculator_title));
        binding.toolbar.setNavigationIcon(R.drawable.ic_chevron_left_black_24dp);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back navigation closes the whole host activity, not only this fragment.
                getActivity().finish();
            }
        });
        // The returned view is ignored; the call only restyles the title, and it comes after
        // setTitle so there is a title to restyle.
        getActionBarTextView(binding.toolbar);
    }

    /**
     * delta serves both as the first label text and as the offset added to progress, so the stored
     * value is delta + progress. One listener shape serves all six bars by switching on type, and
     * the fields change only here.
     */
    private void initSeekBar(SeekBar seekBar, final CustomTextView textView, final int delta, final int type) {
        textView.setText(delta + "");
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                final int number = delta + progress;
                textView.setText(number + "");
                if(type == VOZRAST_TYPE) {
                    vozrast = number;
                } else if(type == ROST_TYPE) {
                    rost = number;
                } else if(type == VES_TYPE) {
                    ves = number;
                } else if(type == BEDRA_TYPE) {
                    bedra = number;
                } else if(type == TALIJA_TYPE) {
                    talija = number;
                } else if(type == WEJA_TYPE) {
                    weja = number;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Reaches the Toolbar's private mTitleTextView by reflection to set white text and a font
     * loaded from assets. getDeclaredField searches only the runtime class, so a missing field
     * lands in the NoSuchFieldException branch and null is returned. Only the two reflection
     * exceptions are caught.
     */
    private TextView getActionBarTextView(Toolbar toolbar) {
        TextView titleTextView = null;

        try {
            Field f = toolbar.getClass().getDeclaredField("mTitleTextView");
            f.setAccessible(true);
            titleTextView = (TextView) f.get(toolbar);
            titleTextView.setTextColor(Color.WHITE);
            titleTextView.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Medium.ttf"));
        } catch (NoSuchFieldException e) {
        } catch (IllegalAccessException e) {
        }

        return titleTextView;
    }
}
