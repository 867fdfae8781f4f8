/*
 * Runs an Android GATT server as a peripheral. It opens the server, adds and removes services, and
 * answers read and write requests on two fixed characteristics by handing the data to a
 * GattServerDelegate, which keys the work by per-device BleDevice sessions. initialize must run
 * before openServer, and openServer must run before the other calls, since they use
 * bluetoothManager and gattServer. A one-permit semaphore serializes service changes, and
 * addService keeps that permit until onServiceAdded releases it. When the delegate refuses a
 * write, the session's permit flag is set, and the next read on that session gets
 * GATT_READ_NOT_PERMITTED.
 */
package com.telmerex.mobile.sdk.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattServerCallback;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;

import com.telmerex.mobile.sdk.device.BleDevice;
import com.telmerex.mobile.sdk.error.ErrorCode;
import com.telmerex.mobile.sdk.error.SdkException;
import com.telmerex.mobile.sdk.service.ServiceDefinition;

import java.util.UUID;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

@SuppressLint("MissingPermission")
public class BleGattServer extends BluetoothGattServerCallback {
    
    /**
     * Guards gattServer for open, close, service changes, connect and disconnect; the framework
     * callbacks read gattServer without taking it.
     */
    public final Object lock = new Object();
    
    public BluetoothGattServer gattServer;
    
    public Context context;
    public GattServerDelegate delegate;
    public BluetoothManager bluetoothManager;
    
    public GattConnectionListener listener;
    
    /**
     * A single permit means only one service add or remove is outstanding at a time; acquirePermit
     * waits at most 1000 ms for it.
     */
    public final Semaphore permit = new Semaphore(1);

    /**
     * Write requests on any other characteristic are answered with GATT_WRITE_NOT_PERMITTED.
     */
    public final UUID writeCharacteristicUuid = UUID.fromString("6B489E0E-97DE-4D4D-9C06-2505E7BC66BF");
    /**
     * Read requests on any other characteristic are answered with GATT_READ_NOT_PERMITTED.
     */
    public final UUID readCharacteristicUuid = UUID.fromString("B0F8EDAA-60EB-4EE8-A543-E235A0B6CC52");
    
    public void initialize(Context context, BluetoothManager bluetoothManager, GattServerDelegate delegate) {
        this.context = context;
        this.delegate = delegate;
        this.bluetoothManager = bluetoothManager;
    }
    
    /**
     * Returns false if the permit times out, if the framework rejects the service, or on any
     * exception, such as gattServer still being null before openServer; the lock is held for the
     * whole wait.
     */
    public boolean addService(ServiceDefinition service) {
        synchronized (lock) {
            boolean acquired = false;
            try {
                // Acquire the permit now and release it once we get the 'onServiceAdded()' callback.
                acquirePermit();
                acquired = true;
                boolean result = gattServer.addService(service.getGattService());
                if (!result) {
                    // If the service did not get added then we can safely release the permit otherwise
                    // we should release it in the 'onServiceAdded()' callback method.
                    releasePermit();
                }
                return result;
                
            } catch (Exception e) {
                // Release the permit in case of an exception. Otherwise it won't be released.
                if (acquired) {
                    releasePermit();
                }
            } catch (Throwable e) {
                releasePermit();
                throw e;
            }
            return false;
        }
    }

    /**
     * Unlike addService, the permit is released in the finally block as soon as the call returns,
     * because no completion callback is awaited here.
     */
    public boolean removeService(ServiceDefinition service) {
        synchronized (lock) {
            boolean acquired = false;
            try {
                acquirePermit();
                acquired = true;
                return gattServer.removeService(service.getGattService());
            } catch (Exception e) {
                // Ignored, reported as failure.
            } finally {
                if (acquired) {
                    releasePermit();
                }
            }
            return false;
        }
    }
    
    public boolean isOpen() {
        return gattServer != null;
    }
    
    /**
     * If the server is already open the loop is skipped, but clearServices still runs, so
     * reopening drops every service added so far; false means all three attempts returned null.
     */
    public boolean openServer() {
        synchronized (lock) {
            int numberOfRetries = 1;
            // Up to three attempts, 100 ms apart.
            while ((gattServer == null) && 
                    (gattServer = bluetoothManager.openGattServer(context, this)) == null) {
                // numberOfRetries counts attempts: after the first and second failures it becomes
                // 2 and 3 and the loop sleeps, and after the third it reaches 4 and the loop
                // stops.
                if (++numberOfRetries < 4) {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        // Do nothing
                    }
                } else {
                    break;
                }
            }
            if (gattServer != null) {
                gattServer.clearServices();
                return true;
            }
        }
        return false;
    }
    
    public boolean connect(BleDevice bleService) {
        synchronized (lock) {
            try {
                // autoConnect false asks for a direct connection attempt instead of waiting in the
                // background for the device to appear.
                boolean autoConnect = false;
                return gattServer.connect(bleService.getBluetoothDevice(), autoConnect);
            } catch (Exception e) {
                // Ignored, reported as failure.
            }
            return false;
        }
    }
    
    public boolean disconnect(BleDevice bleService) {
        synchronized (lock) {
            try {
                // True only means cancelConnection was issued; the resulting state arrives later
                // through onConnectionStateChange.
                gattServer.cancelConnection(bleService.getBluetoothDevice());
                return true;
            } catch (Exception e) {
                // Ignored, reported as failure.
            }
            return false;
        }
    }
    
    /**
     * A timeout and an interruption both end as SdkException with GeneralError; the exception
     * thrown on timeout is caught below and replaced by an equal one.
     */
    public final void acquirePermit() throws SdkException {
        try {
            // The internal adapter calls are asynchronous and at some point the peripheral should call back to unlock the
            // semaphore, otherwise we throw an exception.
            if (!permit.tryAcquire(1000, TimeUnit.MILLISECONDS)) {
                throw new SdkException(ErrorCode.GeneralError);
            }
            
        } catch (Exception e) {
            throw new SdkException(ErrorCode.GeneralError);
        }
    }
    
    public final void releasePermit() {
        permit.release();
    }
    
    public void setListener(GattConnectionListener listener) {
        this.listener = listener;
    }
    
    /**
     * Resetting gattServer to null makes isOpen report false and lets openServer create a fresh
     * server.
     */
    public void close() {
        synchronized (lock) {
            if (gattServer != null) {
                gattServer.close();
                gattServer = null;
            }
        }
    }
    
    @Override
    public void onCharacteristicReadRequest(BluetoothDevice device, int requestId, int offset, 
            BluetoothGattCharacteristic characteristic) {
        if (!characteristic.getUuid().equals(readCharacteristicUuid)) {
            try {
                gattServer.sendResponse(device, requestId, BluetoothGatt.GATT_READ_NOT_PERMITTED, 0, null);
            } catch (Exception e) {
                // Ignored.
            }
            return;
        }
        UUID serviceUuid = characteristic.getService().getUuid();
        BleDevice session = delegate.getSession(device);
        // Without a session the method returns without sending any response.
        if (session == null) {
            return;
        }
        session.setServiceUuid(serviceUuid);
        // The permit flag is set when the delegate refused the previous write; it is cleared here,
        // so only the first read after that failure is rejected.
        boolean permit = session.hasPermit();
        session.setPermit(false);
        if (permit) {
            BluetoothDevice _device = session.getBluetoothDevice();
            try {
                gattServer.sendResponse(_device, requestId, BluetoothGatt.GATT_READ_NOT_PERMITTED, 0, null);
            } catch (Exception e) {
                // Ignored.
            }
            return;
        }
        // readData receives the requested offset, while the response always reports offset 0.
        byte[] value = delegate.readData(session, offset);
        if (value == null) {
            BluetoothDevice _device = session.getBluetoothDevice();
            try {
                gattServer.sendResponse(_device, requestId, BluetoothGatt.GATT_READ_NOT_PERMITTED, 0, null);
            } catch (Exception e) {
                // Ignored.
            }
        } else {
            BluetoothDevice _device = session.getBluetoothDevice();
            try {
                gattServer.sendResponse(_device, requestId, BluetoothGatt.GATT_SUCCESS, 0, value);
            } catch (Exception e) {
                // Ignored.
            }
            // A chunk shorter than the session's max packet size asks the delegate to continue;
            // with a max of 20, a 12-byte reply calls continueRead and a 20-byte reply does not.
            if (value.length < session.getMaxPacketSize()) {
                delegate.continueRead(session);
            }
        }
    }
    
    @Override
    public void onCharacteristicWriteRequest(BluetoothDevice device, int requestId, BluetoothGattCharacteristic characteristic,
            boolean preparedWrite, boolean responseNeeded, int offset, byte[] value) {
        // Prepared-write chunks reach the delegate with this flag false; onExecuteWrite later
        // calls writeData with true to complete them.
        boolean writeData = !preparedWrite;
        UUID serviceUuid = characteristic.getService().getUuid();
        if (!characteristic.getUuid().equals(writeCharacteristicUuid)) {
            try {
                gattServer.sendResponse(device, requestId, BluetoothGatt.GATT_WRITE_NOT_PERMITTED, 0, null);
            } catch (Exception e) {
                // Ignored.
            }
            return;
        }
        BleDevice session = delegate.getSession(device);
        if (session == null) {
            return;
        }
        session.setServiceUuid(serviceUuid);
        // The response echoes the received bytes and is sent before the delegate processes them,
        // so a delegate failure does not show in it.
        if (responseNeeded) {
            int state = BluetoothGatt.GATT_SUCCESS;
            try {
                gattServer.sendResponse(device, requestId, state, 0, value);
            } catch (Exception e) {
                // Ignored.
            }
        }
        // A refused write flags the session, so its next read request is answered with
        // GATT_READ_NOT_PERMITTED.
        if (!delegate.writeData(session, offset, value, writeData)) {
            session.setPermit(true);
        }
    }
    
    @Override
    public void onConnectionStateChange(BluetoothDevice device, int status, int newState) {
        // Changes with a non-success status are dropped, including disconnects reported with an
        // error; states other than connected and disconnected are also ignored.
        if (status != BluetoothGatt.GATT_SUCCESS) {
            return;
        }
        if (listener != null) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                listener.onDeviceConnected(device);
                
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                listener.onDeviceDisconnected(device);
            }
        }
    }
    
    @Override
    public void onExecuteWrite(BluetoothDevice device, int requestId, boolean execute) {
        // A cancelled prepared write is acknowledged and nothing is passed to the delegate.
        if (!execute) {
            try {
                gattServer.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, 0, null);
            } catch (Exception e) {
                // Ignored.
            }
            return;
        }
        
        // The execute is acknowledged before the delegate runs, and the delegate gets offset 0 and
        // no bytes.
        try {
            gattServer.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, 0, null);
        } catch (Exception e) {
            // Ignored.
        }
        
        BleDevice session = delegate.getSession(device);
        if (session == null) {
            return;
        }
        if (!delegate.writeData(session, 0, null, true)) {
            session.setPermit(true);
        }
    }
    
    @Override
    public void onMtuChanged(BluetoothDevice device, int mtu) {
        // The MTU goes to the delegate keyed by the device, without a session lookup.
        delegate.setMtu(device, mtu);
    }

    @Override
    public void onServiceAdded(int status, BluetoothGattService service) {
        // Release the permit obtained in the 'addService()' method prior adding the service.
        releasePermit();
        
        // The result is passed on only after the permit is released, so a delegate that adds
        // another service from here does not block on the permit.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            delegate.notifyServiceAdded(service.getUuid(), true);
        } else {
            delegate.notifyServiceAdded(service.getUuid(), false);
        }
    }
}
