/*
 * Handles a remote binder's death for one of four owner types by detaching the owner's registered
 * death recipient from the dead binder and clearing the owner's service reference. The kind value
 * given at construction picks the owner type. The owner must be an instance of that type, or the
 * cast in binderDied fails.
 */
package app.parcel.creators;

import app.wearengine.ipc.AuthManagerProxy;

import wearconnection.IpcConnection;

import brivaza.ServiceBinding;

import wearp2p.P2pSender;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderDeathHandler implements IBinder.DeathRecipient {
    /**
     * 0 means an AuthServiceProxy owner, 1 an IpcConnection, 2 a ServiceBinding, and any other
     * value a P2pSender.
     */
    public final int kind;
    public final Object owner;

    public BinderDeathHandler(Object owner, int variant) {
        this.kind = variant;
        this.owner = owner;
    }

    @Override
    public final void binderDied() {
        switch (this.kind) {
            case 0:
                // The auth case unlinks through the proxy's remote binder field rather than
                // through asBinder(). A null reference here means there is nothing left to detach,
                // so the method just returns.
                Object authManager = ((AuthServiceProxy) this.owner).authManager;
                if (authManager != null) {
                    ((AuthManagerProxy) authManager).remote.unlinkToDeath(((AuthServiceProxy) this.owner).deathRecipient, 0);
                    ((AuthServiceProxy) this.owner).authManager = null;
                    return;
                }
                return;
            case 1:
                IpcConnection ipcConnection = (IpcConnection) this.owner;
                IInterface connectionService = ipcConnection.service;
                if (connectionService != null) {
                    // Every branch passes its owner's own deathRecipient field with flags 0, then
                    // nulls the reference so the dead service is no longer held.
                    connectionService.asBinder().unlinkToDeath(ipcConnection.deathRecipient, 0);
                    ipcConnection.service = null;
                    return;
                }
                return;
            case 2:
                ServiceBinding serviceBinding = (ServiceBinding) this.owner;
                IInterface bindingService = serviceBinding.service;
                if (bindingService != null) {
                    bindingService.asBinder().unlinkToDeath(serviceBinding.deathRecipient, 0);
                    serviceBinding.service = null;
                    return;
                }
                return;
            default:
                P2pSender p2pSender = (P2pSender) this.owner;
                IInterface senderService = p2pSender.service;
                if (senderService != null) {
                    senderService.asBinder().unlinkToDeath(p2pSender.deathRecipient, 0);
                    p2pSender.service = null;
                    return;
                }
                return;
        }
    }
}
