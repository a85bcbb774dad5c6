/*
 * Shows a one-time snapshot of network state and offers a switch that turns Wi-Fi on or off.
 * onCreateView binds the views and attaches the switch listener, then sets the switch from the
 * current Wi-Fi state. It then reads connection state and network type from ConnectivityManager,
 * and the SIM operator name and roaming flag from TelephonyManager. None of these rows is updated
 * after the view is built, except the switch, whose position follows the user.
 */
package com.melnenor.mobileinfo;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

public class Internet extends Fragment {
    TextView wifi_state,Wifi_name,Wifi_type,Roaming_state;
    TextView wifi_state1,Wifi_name1,Wifi_type1,Roaming_state1;
    Switch btnswitch;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       View v= inflater.inflate(R.layout.internet,container,false);
        btnswitch= (Switch)v.findViewById(R.id.btn_wifi_switch);
        wifi_state=(TextView)v.findViewById(R.id.wifi_state);
        Wifi_name=(TextView)v.findViewById(R.id.wifi_name);
        Wifi_type=(TextView)v.findViewById(R.id.wifi_type);
        Roaming_state=(TextView)v.findViewById(R.id.roaming_state);
        wifi_state1=(TextView)v.findViewById(R.id.wifi_state_res);
        Wifi_name1=(TextView)v.findViewById(R.id.wifi_name_res);
        Wifi_type1=(TextView)v.findViewById(R.id.wifi_type_res);
        Roaming_state1=(TextView)v.findViewById(R.id.roaming_state_res);


        // Every change of the switch after this point reaches the listener, including the one below
        // that makes it show the Wi-Fi state: that one shows its toast and sets Wi-Fi to the state
        // it already has.
        btnswitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){

                    Toast.makeText(getContext(),"WiFi is ON",Toast.LENGTH_SHORT).show();
                    // getContext().WIFI_SERVICE reads the static Context constant through an
                    // instance. The result of setWifiEnabled is not checked, so the toast shows
                    // whatever it returns.
                    WifiManager wifimanager=(WifiManager)getActivity().getApplicationContext().getSystemService(getContext().WIFI_SERVICE);
                    wifimanager.setWifiEnabled(true);

                }else {
                    Toast.makeText(getContext(),"WiFi is OFF",Toast.LENGTH_SHORT).show();
                    WifiManager wifimanager=(WifiManager)getActivity().getApplicationContext().getSystemService(getContext().WIFI_SERVICE);
                    wifimanager.setWifiEnabled(false);

                }

            }
        });

        // This runs once as the view is built, so the switch shows whether Wi-Fi is on before the
        // user touches it; opening the screen leaves Wi-Fi as it is.
        WifiManager wifimanager=(WifiManager)getActivity().getApplicationContext().getSystemService(getContext().WIFI_SERVICE);
        btnswitch.setChecked(wifimanager.isWifiEnabled());
        ConnectivityManager connManager=(ConnectivityManager)getActivity().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo gives null when there is no default network. That case shows the
        // same "NOT CONNECTED" text as a network that exists but is not connected.
        NetworkInfo network=connManager.getActiveNetworkInfo();
        if(network!=null)
        {
            if (network.isConnected()){
                wifi_state.setText("Internet State");
                wifi_state1.setText(": CONNECTED");
            }
            else {
                wifi_state.setText("Internet State");
                wifi_state1.setText(": NOT CONNECTED");
            }

        }
        else {
            wifi_state.setText("Internet State");
            wifi_state1.setText(": NOT CONNECTED");
        }
        TelephonyManager manager=(TelephonyManager)getActivity().getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        // The "Internet Name" row shows the SIM operator name, not a Wi-Fi network name.
        String carrierName=manager.getSimOperatorName();
        Wifi_name.setText("Internet Name");
        Wifi_name1.setText(": "+carrierName);

        // A second manager and a second read of the active network. This read is taken separately
        // from the one above, so it may differ from it.
        ConnectivityManager connManager1=(ConnectivityManager)getActivity().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network1=connManager1.getActiveNetworkInfo();
        if(network1!=null)
        {
            // Only WIFI and MOBILE set text; an active network of any other type leaves the type
            // row as laid out.
            if (network1.getType()==ConnectivityManager.TYPE_WIFI)
            {
                Wifi_type.setText("Internet Type");
                Wifi_type1.setText(": WIFI");
            }
            else if(network1.getType()==ConnectivityManager.TYPE_MOBILE){
                Wifi_type.setText("Internet Type");
                Wifi_type1.setText(": MOBILE");
            }

        }
        else{
            Wifi_type.setText("Internet Type");
            Wifi_type1.setText(": NOT CONNECTED \nor \nTURN ON DATA SERVICES");
        }

        TelephonyManager manager1=(TelephonyManager)getActivity().getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        // Reads the flag once; a later change of roaming does not reach the row.
        boolean isRoaming=manager1.isNetworkRoaming();
        if(isRoaming){
            Roaming_state.setText("Roaming State");
            Roaming_state1.setText(": ROAMING");
        }
        else{
            Roaming_state.setText("Roaming State");
            Roaming_state1.setText(": NOT IN ROAMING");
        }

        return v;

    }
}
