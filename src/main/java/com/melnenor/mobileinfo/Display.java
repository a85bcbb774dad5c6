/*
 * Shows the screen's pixel width and height, its density in dpi and the name of its density
 * bucket. onCreateView derives dpi from the display's density factor. It measures the screen into
 * the two int fields, using getSize from HONEYCOMB on and the older getWidth/getHeight below it.
 * It then fills the rows and calls getDensityName, which reads the density factor again to write
 * the type row.
 */
package com.melnenor.mobileinfo;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

public class Display extends Fragment {
    /**
     * Both start at 0 and are overwritten by whichever measuring branch runs in onCreateView.
     */
    int Measuredwidth = 0;
    int Measuredheight = 0;
    WindowManager windowManager;
    TextView tvw, tvh, tvd, tvtype,tvw1, tvh1, tvd1, tvtype1;
    /**
     * Reused as the output of getSize, which fills its x and y.
     */
    Point size = new Point();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.display, container, false);
        // The density factor times DENSITY_DEFAULT (160) gives dpi, truncated by the int cast. For
        // example, 2.625 gives 420 and 0.75 gives 120.
        int density = (int) (DisplayMetrics.DENSITY_DEFAULT * getResources().getDisplayMetrics().density);
        windowManager = getActivity().getWindowManager();
        tvw = (TextView) v.findViewById(R.id.tvwidth);
        tvh = (TextView) v.findViewById(R.id.tvheight);
        tvd = (TextView) v.findViewById(R.id.tvdensity);
        tvtype = (TextView) v.findViewById(R.id.tvtype);
        tvw1 =(TextView)v.findViewById(R.id.tvwidth_res);
        tvh1 =(TextView)v.findViewById(R.id.tvheight_res);
        tvd1 =(TextView)v.findViewById(R.id.tvdensity_res);
        tvtype1 =(TextView)v.findViewById(R.id.tvtype_res);


        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // getSize reports the area available to the app, which can be smaller than the full
            // panel.
            windowManager.getDefaultDisplay().getSize(size);
            Measuredwidth = size.x;
            Measuredheight = size.y;
        } else {
            @SuppressWarnings("deprecation")
            android.view.Display d = windowManager.getDefaultDisplay();
            Measuredwidth = d.getWidth();
            Measuredheight = d.getHeight();


        }
        // The row bound to R.id.tvwidth is labelled and filled with the height, and the
        // R.id.tvheight row with the width.
        tvw.setText("Display Height");
        tvw1.setText(": " + Integer.toString(Measuredheight) + " Pixels");
        tvh.setText("Display Width");
        tvh1.setText(": " + Integer.toString(Measuredwidth) + " Pixels");
        tvd.setText("Display Density");
        tvd1.setText(": " + Integer.toString(density) + " dpi");
        // Must follow the binding of tvtype and tvtype1, which it writes into; its return value is
        // ignored.
        getDensityName(getContext());
        return v;


    }


    /**
     * Tests the density factor against descending thresholds, and the first match wins. For
     * example, 2.625 fails 4.0 and 3.0 and passes 2.0, giving "xhdpi"; 0.75 passes none and falls
     * through to "ldpi". The same name is shown and returned.
     */
    public String getDensityName(Context context) {
        double density = context.getResources().getDisplayMetrics().density;
        if (density >= 4.0) {
            tvtype.setText("Display Type");
            tvtype1.setText(": xxxhdpi");
            return "xxxhdpi";
        }
        if (density >= 3.0) {
            tvtype.setText("Display Type");
            tvtype1.setText(": xxhdpi");
            return "xxhdpi";
        }
        if (density >= 2.0) {
            tvtype.setText("Display Type");
            tvtype1.setText(": xhdpi");
            return "xhdpi";
        }
        if (density >= 1.5) {
            tvtype.setText("Display Type");
            tvtype1.setText(": hdpi");
            return "hdpi";
        }
        if (density >= 1.0) {
            tvtype.setText("Display Type");
            tvtype1.setText(": mdpi");
            return "mdpi";
        }
        tvtype.setText("Display Type");
        tvtype1.setText(": ldpi");
        return "ldpi";
    }
}
