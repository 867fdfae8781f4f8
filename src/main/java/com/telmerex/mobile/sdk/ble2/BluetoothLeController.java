/*
 * Bridges Android Bluetooth LE to the SDK by building a GATT server, a device registry, a service
 * registry and peripheral and central roles, then relaying their events to a BleCallback.
 * initialize must run first: it stores the context and callback, runs configure, and registers an
 * adapter-state receiver that shutdown unregisters. Adapter changes pass through
 * onAdapterStateChanged into applyAdapterState, which opens or closes the GATT server and reports
 * one library state to both roles. Services are enabled through the service registry, and
 * updateRole then starts or stops the matching role, but only while the server is open. Server
 * reads and writes go through each device's channel and succeed only for a service in the Enabled
 * state.
 */
package com.telmerex.mobile.sdk.ble2;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import com.telmerex.mobile.sdk.ble.DataListener;
import com.telmerex.mobile.sdk.ble.DeviceRegistry;
import com.telmerex.mobile.sdk.ble3.BleConnectionError;
import com.telmerex.mobile.sdk.ble3.BleHardwareState;
import com.telmerex.mobile.sdk.ble3.BleLibState;
import com.telmerex.mobile.sdk.ble3.BleServiceState;
import com.telmerex.mobile.sdk.bluetooth.BleGattServer;
import com.telmerex.mobile.sdk.bluetooth.GattServerDelegate;
import com.telmerex.mobile.sdk.common.BleInterface;
import com.telmerex.mobile.sdk.common.ErrorCode;
import com.telmerex.mobile.sdk.common.IdMode;
import com.telmerex.mobile.sdk.common.SdkException2;
import com.telmerex.mobile.sdk.device.BleDevice;
import com.telmerex.mobile.sdk.device.DeviceChannel;
import com.telmerex.mobile.sdk.role.BleDeviceListener;
import com.telmerex.mobile.sdk.role.CentralRole;
import com.telmerex.mobile.sdk.role.PeripheralRole;
import com.telmerex.mobile.sdk.role.RoleListener;
import com.telmerex.mobile.sdk.bleservice.TelmerexService;
import com.telmerex.mobile.sdk.bleservice.ServiceRegistry;

import java.util.UUID;

public class BluetoothLeController implements GattServerDelegate, DataListener, BleDeviceListener, RoleListener {

    public boolean bleSupported;
    /**
     * Last hardware state passed to applyAdapterState; connect treats only On as open.
     */
    public BleHardwareState bleState;
    public ServiceRegistry sessionManager;
    public BluetoothManager bluetoothManager;
    public DeviceRegistry deviceRegistry;
    public UUID serviceUuid;
    public UUID peripheralUuid;
    public UUID centralUuid;
    public Context context;
    public BleCallback callback;
    public int maxConnections;
    /**
     * When true, configure reports the adapter as Off instead of reading its real state, and the
     * flag is handed to both roles.
     */
    public boolean peripheralOnly;
    public PeripheralRole peripheralRole;
    public CentralRole centralRole;
    public BluetoothAdapter bluetoothAdapter;
    public BleGattServer environment;
    /**
     * Raw BluetoothAdapter state last handled, used to skip repeated broadcasts of the same state.
     */
    public int adapterState;

    public boolean enableSession(long projectId, BleInterface interfaceType, IdMode idMode) {

        TelmerexService service = new TelmerexService(projectId, interfaceType, idMode);
        if (!sessionManager.removeService(service))
            return false;
        updateRole(service.getInterfaceType());
        return true;
    }

    private void configure(byte[] configData) throws SdkException2 {

        // Sentinel that matches no adapter state, so the first onAdapterStateChanged call always
        // applies the state it reads.
        adapterState = Integer.MAX_VALUE;

        bleState = BleHardwareState.Unknown;

        maxConnections = 3;

        try {
            peripheralUuid = TelmerexService.createUuid(0, BleInterface.BLE_Peripheral, IdMode.ProjectIdMode);
            centralUuid = TelmerexService.createUuid(0, BleInterface.BLE_Central, IdMode.ProjectIdMode);

            serviceUuid = null;

            try {
                serviceUuid = UUID.fromString(String.format("0000%04X-0000-1000-8000-00805F9B34FB", 0xFD17));
            } catch (Exception ignored) {

            }

            bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);

            if (bluetoothManager == null) {
                throw new SdkException2(ErrorCode.GeneralError, "No Bluetooth Support found");
            }

            environment = new BleGattServer();

            // The server is initialized before the registries because both are built on it.
            environment.initialize(context, bluetoothManager, this);

            bluetoothAdapter = bluetoothManager.getAdapter();
            sessionManager = new ServiceRegistry(this, environment);
            deviceRegistry = new DeviceRegistry(environment, configData, this);

            peripheralRole = new PeripheralRole();
            peripheralRole.initialize(bluetoothAdapter, this, peripheralOnly, peripheralUuid, maxConnections);

            centralRole = new CentralRole();
            centralRole.initialize(bluetoothAdapter, this, peripheralOnly, serviceUuid, centralUuid);

            bleSupported = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);

            // Without the feature flag, an available BluetoothManager or peripheral-only mode still counts as support
            if (!bleSupported) {

                if (bluetoothManager != null)
                    bleSupported = true;

                if (peripheralOnly)
                    bleSupported = true;

            }

            if (!bleSupported) {
                applyAdapterState(BleHardwareState.NotSupported);
            }

            // In peripheral-only mode Off is applied, which closes the server and reports
            // NotActivated; otherwise the real adapter state is read and applied.
            if (peripheralOnly)
                applyAdapterState(BleHardwareState.Off);
            else
                onAdapterStateChanged();
        } catch (Exception e) {
            // Any failure, including the missing-manager case, is rethrown wrapped as a
            // GeneralError.
            throw new SdkException2(ErrorCode.GeneralError, e);
        }
    }


    public BluetoothLeController() {

    }

    /**
     * Returns false whenever BLE is unsupported, and also for an interface type that is neither
     * peripheral nor central.
     */
    public boolean isRoleReady(BleInterface interfaceType) {

        if (!bleSupported)
            return false;

        switch (interfaceType) {

            case BLE_Peripheral:
                return peripheralRole.isReady();

            case BLE_Central:
                return centralRole.isReady();
        }
        return false;
    }


    @Override
    public void onAdvertisingChanged(boolean isOk) {

        notifyRoleState(BleInterface.BLE_Peripheral, isOk ? BleLibState.Advertising : BleLibState.GeneralError);
    }

    public boolean isSupported() {
        return bleSupported;
    }


    public void initialize(Context context, BleCallback callback, byte[] configData, boolean peripheralOnly) throws SdkException2 {

        this.context = context;
        this.callback = callback;
        this.peripheralOnly = peripheralOnly;

        // configure reads context and peripheralOnly, so they must be set first; if it throws, the
        // receiver is never registered.
        configure(configData);

        IntentFilter contextFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);

        context.registerReceiver(stateReceiver, contextFilter);

    }

    public void shutdown() {

        // After every service is disabled, updateRole on both interfaces lets the roles stop,
        // provided the server is still open.
        sessionManager.disableAll();

        updateRole(BleInterface.BLE_Peripheral);
        updateRole(BleInterface.BLE_Central);

        context.unregisterReceiver(stateReceiver);
    }

    @Override
    public void onScanningChanged(boolean isScanning) {
        // The device registry is cleared on every scanning change; isScanning true reports Idle
        // and false reports GeneralError.
        deviceRegistry.reset();

        notifyRoleState(BleInterface.BLE_Central, isScanning ? BleLibState.Idle : BleLibState.GeneralError);

    }

    @Override
    public void onConnectionEvent(BleDevice session) {

        callback.onConnected(session.getUuid(), session.getInterfaceType());

    }

    public boolean onDeviceBond(BluetoothDevice device, int bondState) {

        return deviceRegistry.onDeviceBond(device, bondState);
    }


    public final void onAdapterStateChanged() {

        // Re-reads the adapter rather than trusting a broadcast, so duplicate or stale broadcasts
        // fall through the equality check below.
        final int newAdapterState = bluetoothAdapter.getState();

        if (newAdapterState == adapterState)
            return;

        adapterState = newAdapterState;

        switch (adapterState) {

            case BluetoothAdapter.STATE_OFF:
                // Enabled services are stopped before the roles are updated, so updateRole sees
                // them as no longer enabled.
                sessionManager.stopEnabledServices();
                updateRole(BleInterface.BLE_Peripheral);
                updateRole(BleInterface.BLE_Central);
                applyAdapterState(BleHardwareState.Off);
                break;

            case BluetoothAdapter.STATE_TURNING_OFF:
                applyAdapterState(BleHardwareState.TurningOff);
                break;

            case BluetoothAdapter.STATE_TURNING_ON:
                applyAdapterState(BleHardwareState.TurningOn);
                break;

            case BluetoothAdapter.STATE_ON:
                applyAdapterState(BleHardwareState.On);
                // applyAdapterState has just tried to open the server; pending services resume
                // only if that succeeded.
                if (bleState == BleHardwareState.On && environment.isOpen())
                    sessionManager.resumePendingServices();
                break;

            default:
                applyAdapterState(BleHardwareState.Unknown);
                break;
        }

    }


    @Override
    public void continueRead(BleDevice session) {

        // A session whose service is not registered is ignored, and its channel is left uncleared.
        TelmerexService service = sessionManager.getService(session.getServiceUuid());

        if (service == null)
            return;

        byte[] incoming = session.getChannel().getData();

        // The buffer is cleared before the callback runs, so data is delivered once and the next
        // read starts empty.
        session.getChannel().clear();

        callback.onDataReceived(service, incoming, session.getUuid());
    }

    public final AdapterStateReceiver stateReceiver = new AdapterStateReceiver();

    class AdapterStateReceiver extends BroadcastReceiver {

        @Override
        public final void onReceive(Context context, Intent intent) {

            // Null intents and actions are ignored; only adapter state changes are acted on.
            if (intent == null)
                return;

            String action = intent.getAction();
            if (action != null) {

                if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                    onAdapterStateChanged();
                }
            }

        }
    }

    @Override
    public void onDisconnectEvent(BleDevice session) {
        callback.onDisconnected(session.getUuid(), session.getInterfaceType());
    }

    public boolean connect(long projectId, BleInterface interfaceType, IdMode idMode) throws SdkException2 {

        TelmerexService service = new TelmerexService(projectId, interfaceType, idMode);

        // The service is enabled as open only when the hardware state is On; otherwise the open
        // flag passed is false.
        boolean isOpen = bleState == BleHardwareState.On;

        if (service.getInterfaceType() == BleInterface.BLE_Central) {
            // A busy central role rejects a new central connection with InterfaceOverload rather
            // than queuing it.
            if (centralRole.isBusy()) {
                throw new SdkException2(ErrorCode.InterfaceOverload);
            }
        }

        return sessionManager.setServiceEnabled(service, isOpen);
    }

    public boolean isServiceAvailable(UUID bleUuid) {

        return deviceRegistry.isServiceAvailable(bleUuid);
    }

    public final void notifyRoleState(BleInterface interfaceType, BleLibState bleState) {
        callback.onRoleStateChanged(interfaceType, bleState);
    }

    public final void applyAdapterState(BleHardwareState state) {

        bleState = state;

        // TurningOn, TurningOff and Unknown leave this at Unknown, so those states are stored but
        // never reported to the roles.
        BleLibState newBleState = BleLibState.Unknown;

        switch (state) {

            case Off:
                environment.close();
                newBleState = BleLibState.NotActivated;
                break;

            case On:
                // A server that fails to open is reported to both roles as NotSupported instead of
                // InitDone.
                if (!environment.openServer()) {
                    newBleState = BleLibState.NotSupported;
                } else {
                    newBleState = BleLibState.InitDone;
                }
                break;

            case NotAuthorized:
                newBleState = BleLibState.NotAuthorized;
                break;

            case NotSupported:
                newBleState = BleLibState.NotSupported;
                break;
        }

        if (newBleState == BleLibState.Unknown)
            return;

        notifyRoleState(BleInterface.BLE_Peripheral, newBleState);
        notifyRoleState(BleInterface.BLE_Central, newBleState);
    }

    public final void updateRole(BleInterface interfaceType) {

        // Every start and stop is skipped while the GATT server is closed, so calls made before it
        // opens have no effect.
        if (!environment.isOpen())
            return;

        // Whether the role runs depends only on whether the registry still has that interface
        // enabled.
        if (sessionManager.isInterfaceEnabled(interfaceType)) {

            if (interfaceType == BleInterface.BLE_Peripheral) {
                peripheralRole.start();
            } else if (interfaceType == BleInterface.BLE_Central) {
                centralRole.start();
            }

        } else {

            if (interfaceType == BleInterface.BLE_Peripheral) {
                peripheralRole.stop();
            } else if (interfaceType == BleInterface.BLE_Central) {
                centralRole.stop();
            }
        }
    }


    @Override
    public void onStartAdvertising() {
        notifyRoleState(BleInterface.BLE_Peripheral, BleLibState.Idle);
    }

    @Override
    public void onScanStarted(boolean isOk) {

        notifyRoleState(BleInterface.BLE_Central, isOk ? BleLibState.Scanning : BleLibState.GeneralError);
    }

    @Override
    public void onScanResult(BluetoothDevice device, boolean peripheralOnly, SparseArray<byte[]> manufacturerDataArr, int rssi, int adsFlags, long timestampNs) {

        // The registry may return null, and such a device is dropped without a callback.
        BleDevice session = deviceRegistry.obtainDevice(device, BleInterface.BLE_Central);

        if (session == null)
            return;

        // A device with a pending action has that action run, and the scan result is not reported
        // to the callback.
        if (deviceRegistry.hasPendingAction(device) == false) {

            callback.onScanResult(session.getInterfaceType(), manufacturerDataArr,
                    peripheralOnly, timestampNs, rssi, adsFlags, session.getUuid(), device);

        } else {
            deviceRegistry.runPendingAction(device);
        }
    }

    @Override
    public void onProtocolError(BleDevice session, BleConnectionError error, String details) {
        // Errors are always reported under BLE_Central, whatever interface the session has.
        callback.onError(session.getUuid(), BleInterface.BLE_Central, error, details);
    }

    @Override
    public void setMtu(BluetoothDevice device, int newMtu) {

        BleDevice session = deviceRegistry.findDevice(device);
        if (session == null)
            return;

        session.setMtu(newMtu);
    }


    @Override
    public void notifyServiceAdded(UUID serviceUuid, boolean isOk) {

        TelmerexService service = sessionManager.getService(serviceUuid);
        // A service added by the server but unknown to the registry is reported as a failure, with
        // a null service.
        if (service == null)
            isOk = false;

        if (isOk) {
            service.setState(BleServiceState.Enabled);
        }

        callback.onSessionEnabled(service, isOk);

        // The role is updated only after the service is marked Enabled, so updateRole sees it as
        // enabled.
        if (isOk)
            updateRole(service.getInterfaceType());
    }


    public void notifySessionState(TelmerexService service, boolean changedOutside) {

        callback.onSessionChanged(service);
    }


    @Override
    public boolean writeData(BleDevice session, int deviceHandle, byte[] data, boolean isStopFrame) {

        try {

            TelmerexService service = sessionManager.getService(session.getServiceUuid());

            if (service == null)
                return false;

            if (service.getState() != BleServiceState.Enabled)
                return false;


            // The session adopts the service's interface type before any data is written.
            session.setInterfaceType(service.getInterfaceType());

            DeviceChannel transmit = session.getChannel();

            if (data != null) {

                // Non-null data is written into the channel at the given handle; a null chunk
                // skips the write but still allows a stop frame.
                if (!transmit.write(deviceHandle, data))
                    return false;
            }


            // On the final frame the accumulated request goes to the callback, and its result is
            // stored as the response; a null result or a failed store makes the write fail.
            if (isStopFrame) {

                byte[] payload = callback.transformOutgoing(
                        service, transmit.getRequest(), session.getUuid()
                );

                if (payload == null)
                    return false;

                if (!transmit.setResponse(payload))
                    return false;
            }

            return true;

        } catch (Exception ignored) {
            return false;
        }
    }


    @Override
    public byte[] readData(BleDevice session, int deviceHandle) {
        try {
            TelmerexService service = sessionManager.getService(session.getServiceUuid());
            if (service == null)
                return null;

            if (service.getState() != BleServiceState.Enabled)
                return null;

            // The response is read from the given handle in pieces no longer than the session's
            // current MTU; any exception yields null.
            return session.getChannel().read(deviceHandle, session.getMtu());
        } catch (Exception ignored) {
            return null;
        }
    }


    @Override
    public BleDevice getSession(BluetoothDevice device) {

        return deviceRegistry.findDevice(device);
    }

}
