/*
 * Fills a two-column table of SIM and network details, where each label view is paired with a
 * value view and every value starts with ": ". Country codes, phone type and roaming are read from
 * TelephonyManager with no permission check. The SIM serial, software version, voicemail and
 * line-number rows are filled only on API 23 and later, and only when READ_PHONE_STATE is reported
 * as granted. All work happens once in onCreateView, so the values change only when the view is
 * created again.
 */
package com.melnenor.mobileinfo;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class Sim extends Fragment {
    /**
     * Label views, each paired with a value view on the next line by digit (textsim3 with
     * textsim33); textsim is paired with textsim0.
     */
    TextView textsim,textsim1,textsim2,textsim3,textsim4,textsim5,textsim6,textsim7;
    TextView textsim0,textsim11,textsim22,textsim33,textsim44,textsim55,textsim66,textsim77;
    /**
     * Set only inside the permission branch, so they stay null below API 23 or when the permission
     * is not held.
     */
    private String SIMSerialNumber, softwareVersion, voiceMailNumber,mphonenumber;
    TelephonyManager tm;


    /**
     * Request code sent with the permission request; nothing in this class reads it back
     * afterwards.
     */
    final int reqcode=1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.sim,container,false);


        // TELEPHONY_SERVICE is reached through the Context class here and resolves to the static
        // constant; this manager serves only the rows that need no permission.
        tm = (TelephonyManager)getActivity().getSystemService(getContext().TELEPHONY_SERVICE);

        textsim=(TextView)view.findViewById(R.id.simtext);
        textsim1=(TextView)view.findViewById(R.id.simtext1);
        textsim2=(TextView)view.findViewById(R.id.simtext2);
        textsim3=(TextView)view.findViewById(R.id.simtext3);
        textsim4=(TextView)view.findViewById(R.id.simtext4);
        textsim5=(TextView)view.findViewById(R.id.simtext5);
        textsim6=(TextView)view.findViewById(R.id.simtext6);
        textsim7=(TextView)view.findViewById(R.id.simtext7);

        textsim0=(TextView)view.findViewById(R.id.simtext_res);
        textsim11=(TextView)view.findViewById(R.id.simtext1_res);
        textsim22=(TextView)view.findViewById(R.id.simtext2_res);
        textsim33=(TextView)view.findViewById(R.id.simtext3_res);
        textsim44=(TextView)view.findViewById(R.id.simtext4_res);
        textsim55=(TextView)view.findViewById(R.id.simtext5_res);
        textsim66=(TextView)view.findViewById(R.id.simtext6_res);
        textsim77=(TextView)view.findViewById(R.id.simtext7_res);


        String countryISO = tm.getNetworkCountryIso();
        String simCountryISO = tm.getSimCountryIso();

        // A phone type other than CDMA, GSM or NONE (for example SIP) matches no case, so its row
        // shows just ": " with an empty value.
        int phoneType = tm.getPhoneType();
        String strphoneType="";

        switch (phoneType)
        {
            case TelephonyManager.PHONE_TYPE_CDMA:
                strphoneType="CDMA";
                break;
            case TelephonyManager.PHONE_TYPE_GSM:
                strphoneType="GSM";
                break;
            case TelephonyManager.PHONE_TYPE_NONE:
                strphoneType="NONE";
                break;
        }

        // The roaming value is written before its label below; the two views are independent, so
        // the order has no effect.
        if(tm.isNetworkRoaming()){
            textsim33.setText(": YES");
        }else{
            textsim33.setText(": NO");
        }

        textsim.setText("Network Country ISO");
        textsim0.setText(": "+countryISO);

        textsim1.setText("SIM Country ISO");
        textsim11.setText(": "+simCountryISO);

        textsim2.setText("Phone Network Type");
        textsim22.setText(": "+strphoneType);

        textsim3.setText("In Roaming?");




        // Below API 23 this whole block is skipped and rows 4 to 7 are never set from code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The request does not block, and the check below runs at once in the same pass, so it
            // sees only a permission that was already held when the view was built.
            requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE},reqcode);
            TelephonyManager mTelephonyManager = (TelephonyManager) getActivity().getSystemService(
                    Context.TELEPHONY_SERVICE);
            // Rows 4 to 7 are read and shown only when the permission is reported as granted.
            if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                // Both branches read the same four values and differ only in the line-number
                // label, which has a trailing " - " on API 26 and later.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    SIMSerialNumber = mTelephonyManager.getSimSerialNumber();
                    softwareVersion = mTelephonyManager.getDeviceSoftwareVersion();
                    voiceMailNumber = mTelephonyManager.getVoiceMailNumber();
                    mphonenumber=mTelephonyManager.getLine1Number();


                    textsim4.setText("SIMSerialNumber");
                    textsim5.setText("softwareVersion");
                    textsim6.setText("voiceMailNumber");
                    textsim7.setText("Mobile No. - ");


                    // String concatenation turns a null result into the text "null", so an
                    // unavailable value shows as ": null".
                    textsim44.setText(": " + SIMSerialNumber);
                    textsim55.setText(": " + softwareVersion);
                    textsim66.setText(": " + voiceMailNumber);
                    textsim77.setText(": " + mphonenumber);



                }else{
                    SIMSerialNumber = mTelephonyManager.getSimSerialNumber();
                    softwareVersion = mTelephonyManager.getDeviceSoftwareVersion();
                    voiceMailNumber = mTelephonyManager.getVoiceMailNumber();
                    mphonenumber=mTelephonyManager.getLine1Number();


                    textsim4.setText("SIMSerialNumber");
                    textsim5.setText("softwareVersion");
                    textsim6.setText("voiceMailNumber");
                    textsim7.setText("Mobile No.");

                    textsim44.setText(": " + SIMSerialNumber);
                    textsim55.setText(": " + softwareVersion);
                    textsim66.setText(": " + voiceMailNumber);
                    textsim77.setText(": " + mphonenumber);


                }
            }
        }

        // The view is returned whether or not the permission rows were filled.
        return view;
    }
}
