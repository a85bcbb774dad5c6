/*
 * Shows build and OS details of the device as eleven text rows, each a fixed label joined to a
 * value from android.os.Build. The OS name is the exception: it is found by reflection over
 * Build.VERSION_CODES. Everything is set once in onCreateView. Because the class is named System,
 * a bare System in this package resolves to this fragment, not to java.lang.System.
 */
package com.melnenor.mobileinfo;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class System extends Fragment {
    TextView mSystem,mSystem1,mSystem2,mSystem3,mSystem4,mSystem5;
    TextView mSystem6,mSystem7,mSystem8,mSystem9,mSystem10;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            View view=inflater.inflate(R.layout.system,container,false);

            mSystem=(TextView)view.findViewById(R.id.system);
            mSystem1=(TextView)view.findViewById(R.id.system1);
            mSystem2=(TextView)view.findViewById(R.id.system2);
            mSystem3=(TextView)view.findViewById(R.id.system3);
            mSystem4=(TextView)view.findViewById(R.id.system4);
            mSystem5=(TextView)view.findViewById(R.id.system5);
            mSystem6=(TextView)view.findViewById(R.id.system6);
            mSystem7=(TextView)view.findViewById(R.id.system7);
            mSystem8=(TextView)view.findViewById(R.id.system8);
            mSystem9=(TextView)view.findViewById(R.id.system9);
            mSystem10=(TextView)view.findViewById(R.id.system10);



            // OS name is the name of the static VERSION_CODES field whose value is the SDK level; where
            // two share it (L and LOLLIPOP), the last one found is kept.
            String osName = "";
            try {
                // getFields returns only public fields, and the isStatic test makes sure
                // getInt(null) is called only on fields that need no instance.
                for (java.lang.reflect.Field field : Build.VERSION_CODES.class.getFields()) {
                    if (java.lang.reflect.Modifier.isStatic(field.getModifiers())
                            && field.getInt(null) == android.os.Build.VERSION.SDK_INT) osName = field.getName();
                }
            } catch (IllegalAccessException e) {
                // the fields are public
            }
            // If no field matches the running SDK level, osName stays empty and the row shows only
            // its label.
            mSystem.setText("OS NAME -" + osName);
            // Build.VERSION.SDK holds the same level as SDK_INT but as a string, so this row and
            // the OS name describe the same level.
            mSystem1.setText("SDK VERSION -" + Build.VERSION.SDK);

            mSystem2.setText("MODEL NO. -" + android.os.Build.MODEL);
            mSystem3.setText("VERSION CODE -" + Build.VERSION.RELEASE);
            mSystem4.setText("ID -" +  Build.ID);
            mSystem5.setText("TYPE -" +  Build.TYPE);
            mSystem6.setText("USER -" +  Build.USER);
            // BASE is a compile-time constant, so this row shows the same number on every device
            // and says nothing about the running one.
            mSystem7.setText("BASE -" +  Integer.toString(android.os.Build.VERSION_CODES.BASE));
            mSystem8.setText("INCREMENTAL VERSION-" +  Build.VERSION.INCREMENTAL);
            mSystem9.setText("HOST -" +  Build.HOST);
            mSystem10.setText("FINGERPRINT -" +  Build.FINGERPRINT);


            return view;
    }
}
