/*
 * Keeps the registry of BLE services and moves each one between states, asking the GATT connector
 * to add or remove it and reporting outcomes to the listener. Every read or change of the list
 * runs under lock, and hasActiveService relies on its callers holding it. Services may share a
 * UUID, so the GATT service is added only when no active one with that UUID exists, and removed
 * only when none remains. Services parked in PreEnabled_No_BLE by setServiceEnabled(false) or
 * stopEnabledServices are added again by resumePendingServices once the connector is open.
 */
package com.telmerex.mobile.sdk.bleservice;

import com.telmerex.mobile.sdk.ble2.BluetoothLeController;
import com.telmerex.mobile.sdk.bluetooth.BleGattServer;
import com.telmerex.mobile.sdk.ble3.BleServiceState;
import com.telmerex.mobile.sdk.bleconfig.BleInterface;

import java.util.ArrayList;
import java.util.UUID;

public class ServiceRegistry {

    /**
     * Registered services in insertion order; lookups return the first match, and membership uses
     * TelmerexService.equals, which compares UUID and interface type.
     */
    public final ArrayList<TelmerexService> services;
    public final BluetoothLeController listener;
    public final BleGattServer connector;
    /**
     * Monitor guarding services; Java monitors are reentrant, so methods already holding it can
     * call addService, detach or containsService, which lock it again.
     */
    public final Object lock;

    public ServiceRegistry(BluetoothLeController telmerexBluetooth, BleGattServer devConnector) {
        this.lock = new Object();
        this.services = new ArrayList<>(10);
        this.listener = telmerexBluetooth;
        this.connector = devConnector;
    }

    /**
     * Returns false when an equal service is already registered. When enabling, it returns true
     * even if the connector refuses; that failure goes to notifyServiceAdded with false instead.
     */
    public boolean setServiceEnabled(TelmerexService service, boolean enabled) {
        if(enabled) {
            if (addService(service) == false) {
                return false;
            }

            service.setState(BleServiceState.PreEnabled);

            // check if we have already a service with the same uuid registered
            final boolean hasService;
            synchronized (lock) {
                hasService = hasActiveService(service.getUuid());
            }
            // An active service with this UUID already owns the GATT entry, so the listener hears
            // success without a second add.
            if (hasService == true){
                // notify the client that the service is already enabled
                this.listener.notifyServiceAdded(service.getUuid(), true);
            } else {
                // register / add the service on peripheral layer
                service.setActive(true);

                // The active flag was set before this call so hasActiveService sees the UUID as
                // taken, and it is cleared again if the connector refuses.
                final boolean isExecuted = this.connector.addService(service);
                if(isExecuted == false) {
                    service.setActive(false);
                    // notify the client that the service could not be added
                    this.listener.notifyServiceAdded(service.getUuid(), false);
                }
            }

            return true;
        }else{
            if (addService(service) == false) {
                return false;
            }

            // Registered but kept out of the GATT server until resumePendingServices picks this
            // state up.
            service.setState(BleServiceState.PreEnabled_No_BLE);

            return false;
        }
    }


    public void disableAll() {
        synchronized (lock) {
            // create a copy of our services and remove
            final ArrayList<TelmerexService> tempServices = new ArrayList<>(10);
            tempServices.addAll(this.services);

            // disable all services
            for (TelmerexService service : tempServices) {
                this.removeService(service);
            }
        }
    }

    /**
     * Only Enabled services are taken down; they stay registered in PreEnabled_No_BLE so
     * resumePendingServices can add them again.
     */
    public void stopEnabledServices() {
        synchronized (lock) {
            for (TelmerexService service : this.services) {
                if (service.getState() != BleServiceState.Enabled) {
                    continue;
                }

                boolean ret = false;
                // This runs before the service's own flag is cleared, so an active service counts
                // itself and triggers the connector call; with no active service on the UUID
                // nothing is in the GATT server and the stop counts as success.
                if(hasActiveService(service.getUuid())) {
                    ret = connector.removeService(service);
                    service.setActive(false);
                }else{
                    ret = true;
                }

                service.setState(BleServiceState.PreEnabled_No_BLE);
                listener.notifySessionState(service, ret);
            }
        }
    }

    /**
     * The lookup and the detach run under one lock, so only one caller detaches a given service.
     */
    public boolean removeService(final TelmerexService service) {
        // Matching uses equals, so the registered instance may differ from the argument; state
        // changes and notifications apply to the registered one.
        TelmerexService found = null;
        synchronized (lock) {
            for (TelmerexService registeredService : services) {
                if(registeredService.equals(service)) {
                    found = registeredService;
                    break;
                }
            }
            if(found != null) {
                // detach the service from our list
                this.detach(found);
            }
        }
        if(found == null) {
            return false;
        }

        boolean result = false;
        // After detaching, a remaining active service with the same UUID keeps the GATT service in
        // place, and removal counts as success. Exceptions from the connector are swallowed and
        // leave result false.
        boolean hasActive;
        // found is already out of the list, so only other services sharing its UUID can keep the
        // GATT entry.
        synchronized (lock) {
            hasActive = this.hasActiveService(found.getUuid());
        }

        if(hasActive == false) {
            // remove the service from peripheral layer unless another service shares its UUID
            try {
                result = this.connector.removeService(found);
            } catch (Exception ex) {
            }
        } else {
            result = true;
        }

        // Set and reported whether the connector call succeeded, failed or threw.
        found.setState(BleServiceState.Disabled);
        this.listener.notifySessionState(found, result);

        return result;
    }

    public final void detach(TelmerexService service){
        synchronized (lock) {
            services.remove(service);
        }
    }

    /**
     * Matches on UUID alone, ignoring interface type, and returns the first hit or null.
     */
    public TelmerexService getService(final UUID uuid) {
        synchronized (lock) {
            for (TelmerexService service : services) {
                if(service.getUuid().equals(uuid) == true) {
                    return service;
                }
            }
        }

        return null;
    }

    /**
     * Returns at once while the connector is not open; otherwise repeats the enable path of
     * setServiceEnabled for each service waiting in PreEnabled_No_BLE.
     */
    public void resumePendingServices() {
        if (this.connector.isOpen() == false) {
            return;
        }

        synchronized (lock) {
            for(TelmerexService service : this.services) {
                if(service.getState() != BleServiceState.PreEnabled_No_BLE) {
                    continue;
                }

                service.setState(BleServiceState.PreEnabled);

                // check if similar UUID is already in Use
                if(this.hasActiveService(service.getUuid())) {
                    this.listener.notifyServiceAdded(service.getUuid(), true);
                } else {
                    service.setActive(true);
                    if (this.connector.addService(service) == false) {
                        service.setActive(false);
                        this.listener.notifyServiceAdded(service.getUuid(), false);
                    }
                }
            }
        }
    }

    public final boolean containsService(final TelmerexService service){
        synchronized (lock) {
            return services.contains(service);
        }
    }

    public final boolean hasActiveService(UUID serviceUuid) {
        for (TelmerexService service : services) {
            if (service.getUuid().equals(serviceUuid) && service.isActive()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the Enabled state counts; PreEnabled services do not.
     */
    public boolean isInterfaceEnabled(BleInterface interfaceType){
        synchronized (lock) {
            for (TelmerexService service : services) {
                if (service.getState() == BleServiceState.Enabled && service.getInterfaceType() == interfaceType) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * A duplicate by equals returns false and leaves the list unchanged.
     */
    public final boolean addService(final TelmerexService service){
        synchronized (lock) {
            if (containsService(service) == false) {
                services.add(service);
                return true;
            }
        }

        return false;
    }

    public final TelmerexService findServiceByUuid(final UUID uuid) {
        synchronized (lock) {
            for (TelmerexService service : services) {
                if (service.getUuid().equals(uuid)) {
                    return service;
                }
            }
        }

        return null;
    }
}
