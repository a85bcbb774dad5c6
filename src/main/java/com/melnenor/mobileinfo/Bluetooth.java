/*
 * Shows the Bluetooth adapter's name and hardware address on one screen, with a switch that turns
 * the adapter on or off. onCreateView inflates the layout and binds the label and value views into
 * fields. It then attaches the switch listener and finally calls the two reader methods. The
 * readers write into those fields, so they must run after the binding. Each reader fetches the
 * default adapter for itself and returns null, leaving its rows as laid out, when the device has
 * none.
 */
package com.melnenor.mobileinfo;

import android.bluetooth.BluetoothAdapter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

public class Bluetooth extends Fragment {
    TextView tvblue;
    TextView tvblue1;
    TextView tvblueadd;
    TextView tvblueadd1;
    Switch mbtnSwitch;
    /**
     * Written only by the switch listener; the reader methods use their own local adapter instead.
     */
    BluetoothAdapter adapter;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.bluetooth,container,false);

        tvblue = (TextView) v.findViewById(R.id.bluetooth);
        tvblue1 = (TextView)v.findViewById(R.id.bluetooth_res);
        tvblueadd = (TextView)v.findViewById(R.id.bluetootaddress);
        tvblueadd1 =(TextView)v.findViewById(R.id.bluetootaddress_res);
        mbtnSwitch=(Switch)v.findViewById(R.id.btnswitch);
        // Each toggle fetches the default adapter again into the field before enabling or
        // disabling it, if the device has one; the toast shows before the call.
        mbtnSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    Toast.makeText(getContext(), "Bluetooth is ON", Toast.LENGTH_SHORT).show();
                    adapter = BluetoothAdapter.getDefaultAdapter();
                    if (adapter != null) { adapter.enable();}

                } else {
                    Toast.makeText(getContext(), "Bluetooth is OFF", Toast.LENGTH_SHORT).show();
                    adapter = BluetoothAdapter.getDefaultAdapter();
                    if (adapter != null) { adapter.disable();}
                }


            }
        });

        // Return values are ignored here; the calls are made only for the text they put into the
        // bound views.
        getLocalBluetoothName();
        getBluetoothMacAddress();
        return v;

    }
    /**
     * Returns the adapter's name and shows it as ": " plus the name. With no adapter it returns
     * null before touching either view, so both rows keep their layout text.
     */
    public String getLocalBluetoothName() {
        String name = null;
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) { return null;}
        name = mBluetoothAdapter.getName();

        tvblue.setText("Bluetooth Name");
        tvblue1.setText(": "+name);
        return name;
    }

    public String getBluetoothMacAddress() {
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) { return null;}
        String bluetoothMacAddress = "";

        // String.valueOf turns a null address into the text "null" instead of failing. The empty
        // string set just above is always replaced on this path.
        bluetoothMacAddress = String.valueOf(mBluetoothAdapter.getAddress());
        tvblueadd.setText("Bluetooth MAC Address");
             tvblueadd1.setText(": "+bluetoothMacAddress);
        return bluetoothMacAddress;
    }
}
