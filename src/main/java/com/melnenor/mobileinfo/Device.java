/*
 * Shows build properties from android.os.Build and, on API 23 (M) and later, the phone's IMEI or
 * device id and its subscriber id. onCreateView binds ten label/value pairs of Build rows plus two
 * pairs for the phone identity. It asks for READ_PHONE_STATE and reads the identity only if that
 * permission is already granted. The Build rows are filled on every API level, after the
 * permission block. Below M the identity rows always keep their layout text.
 */
package com.melnenor.mobileinfo;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class Device extends Fragment {
    /**
     * Labels device to device9 pair in order with the values in the next line: device with
     * device0, device1 with device11, up to device9 with device99.
     */
    TextView device,device1,device2,device3,device4,device5,device6,device7,device8,device9;
    TextView device0,device11,device22,device33,device44,device55,device66,device77,device88,device99;
    TextView Deviceimei,DeviceSubscriberID,Deviceimei1,DeviceSubscriberID1;
    /**
     * Request code 2 tags the READ_PHONE_STATE request made in onCreateView.
     */
    final int reqcode = 2;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v= inflater.inflate(R.layout.device,container,false);
        device =(TextView)v.findViewById(R.id.devicedetail);
        device1 =(TextView)v.findViewById(R.id.devicedetail1);
        device2 =(TextView)v.findViewById(R.id.devicedetail2);
        device3 =(TextView)v.findViewById(R.id.devicedetail3);
        device4 =(TextView)v.findViewById(R.id.devicedetail4);
        device5 =(TextView)v.findViewById(R.id.devicedetail5);
        device6 =(TextView)v.findViewById(R.id.devicedetail6);
        device7 =(TextView)v.findViewById(R.id.devicedetail7);
        device8 =(TextView)v.findViewById(R.id.devicedetail8);
        device9 =(TextView)v.findViewById(R.id.devicedetail9);
        device0 =(TextView)v.findViewById(R.id.devicedetail_res);
        device11 =(TextView)v.findViewById(R.id.devicedetail1_res);
        device22 =(TextView)v.findViewById(R.id.devicedetail2_res);
        device33 =(TextView)v.findViewById(R.id.devicedetail3_res);
        device44 =(TextView)v.findViewById(R.id.devicedetail4_res);
        device55 =(TextView)v.findViewById(R.id.devicedetail5_res);
        device66 =(TextView)v.findViewById(R.id.devicedetail6_res);
        device77 =(TextView)v.findViewById(R.id.devicedetail7_res);
        device88 =(TextView)v.findViewById(R.id.devicedetail8_res);
        device99 =(TextView)v.findViewById(R.id.devicedetail9_res);
        Deviceimei=(TextView)v.findViewById(R.id.devicimei);
        Deviceimei1=(TextView)v.findViewById(R.id.devicimei_res);
        DeviceSubscriberID=(TextView)v.findViewById(R.id.devicsubscriber);
        DeviceSubscriberID1=(TextView)v.findViewById(R.id.devicsubscriber_res);
        // Before API 23 the whole permission and identity block is skipped.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
        // requestPermissions returns before the user answers. So the check below sees the
        // permission as it stood before this request, and a grant given now does not fill the
        // identity rows in this pass.
        requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, reqcode);

        // Fetched before the permission check, though it is used only when the permission is
        // granted.
        TelephonyManager tm = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        // Values are read only when the permission is reported as granted, through getImei on API
        // 26 (O) and later and through getDeviceId below it; else both rows keep their layout text.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String imeiNumber = tm.getImei();
                String subscriberID = tm.getSubscriberId();
                Deviceimei.setText("IMEINumber");
                Deviceimei1.setText(": " + imeiNumber);
                DeviceSubscriberID.setText("subscriberID");
                DeviceSubscriberID1.setText(": " + subscriberID);
            }else{
                String imeiNumber = tm.getDeviceId();
                String subscriberID = tm.getSubscriberId();
                Deviceimei.setText("IMEINumber");
                Deviceimei1.setText(": " + imeiNumber);
                DeviceSubscriberID.setText("subscriberID");
                DeviceSubscriberID1.setText(": " + subscriberID);
            }
        }
        }
        // From here each row's value text is the Build field prefixed with ": ".
        device.setText("Device Brand");
        device0.setText(": "+Build.BRAND);
        device1.setText("Device Model");
        device11.setText(": "+Build.MODEL);
        device2.setText("Device Code Name");
        device22.setText(": "+Build.DEVICE);
        device3.setText("Device Hardware");
        device33.setText(": "+Build.HARDWARE);
        device4.setText("Device Serial No.");
        device44.setText(": "+Build.SERIAL);
        device5.setText("Device Build ID");
        // The Build ID value gets ":" with no space after it, unlike the other rows.
        device55.setText(":"+Build.ID);
        device6.setText("Device Name");
        device66.setText(": "+Build.PRODUCT);
        device7.setText("Device Manufacturer");
        device77.setText(": "+Build.MANUFACTURER);
        device8.setText("Device Bootloader");
        device88.setText(": "+Build.BOOTLOADER);
        device9.setText("Device Board");
        device99.setText(": "+Build.BOARD);

        return v;
    }
}
