/*
 * Runs one wear engine request as a Callable. Kind 0 asks the auth service for a set of
 * permissions, kind 1 registers a message receiver for a device, and any other kind pings a
 * device. Each branch hands its call a CallbackStub, turns any nonzero result code into a
 * WearEngineException and returns null on success. The session object supplies the bound service
 * and the peer identity, so it must be of the type the kind expects.
 */
package app.parcel.creators;

import app.wearengine.ipc.AuthManagerProxy;
import app.wearengine.ipc.WearEngineException;


import wearcontext.AppContext;
import wearcore.ConfigFlags;

import wearp2p.DeviceSession;


import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import app.util.WearEngineHelper;

import com.huawei.wearengine.auth.Permission;
import com.huawei.wearengine.device.Device;
import com.huawei.wearengine.p2p.IdentityInfo;

import auth.AuthListenerHolder;

import watch.WatchMessageHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONException;

public final class RequestTask implements Callable {
    /**
     * Selects the branch in call(); the first constructor always sets 0.
     */
    public final int kind;
    /**
     * Holds a ProxyHolder for kind 0 and a DeviceSession otherwise. The input field holds the
     * matching Permission[] or Device, and callback holds the matching CallbackStub or
     * WatchMessageHandler.
     */
    public final Object session;
    public final Object input;
    public final Object callback;

    public RequestTask(ProxyHolder proxyHolder, AuthListenerHolder authListenerHolder, Permission[] permissions, CallbackStub stub) {
        this.kind = 0;
        this.session = proxyHolder;
        this.input = permissions;
        this.callback = stub;
    }

    public RequestTask(DeviceSession session, Device device, Object receiver, int variant) {
        this.kind = variant;
        this.session = session;
        this.input = device;
        this.callback = receiver;
    }

    @Override
    public final Object call() throws RemoteException {
        switch (this.kind) {
            case 0: {
                Permission[] permissions = (Permission[]) this.input;
                // Starts at 6, so if the pre-start flag is off and no auth manager is bound, the
                // request fails with code 6 instead of passing.
                int result = 6;
                // More than six permissions are refused with code 5 before any binding is
                // attempted.
                if (permissions.length > 6) {
                    throw new WearEngineException(5);
                }
                AuthServiceProxy authServiceProxy = (AuthServiceProxy) ((ProxyHolder) this.session).proxy;
                CallbackStub callbackStub = (CallbackStub) this.callback;
                try {
                    // Binding comes first. Invalid permissions then fail with code 14 before any
                    // request is sent.
                    authServiceProxy.ensureBound();
                    if (!authServiceProxy.hasValidPermissions(permissions)) {
                        throw new WearEngineException(14);
                    }
                    if (ConfigFlags.isEnabled("auth_pre_start_auth")) {
                        result = authServiceProxy.preStartAuth(callbackStub, permissions);
                    } else if (authServiceProxy.authManager != null) {
                        result = ((AuthManagerProxy) authServiceProxy.authManager).requestPermissions(callbackStub, permissions);
                    }
                } catch (IllegalStateException e) {
                    WearEngineException fromException = WearEngineException.fromException(e);
                    throw fromException;
                } catch (RemoteException e) {
                    WearEngineHelper.logError("AuthServiceProxy", "requestPermission RemoteException");
                    // A remote failure is logged and mapped to code 12, which the check below then
                    // throws. An IllegalStateException is instead converted by
                    // WearEngineException.fromException.
                    result = 12;
                }
                if (result != 0) {
                    throw new WearEngineException(result);
                }
                return null;
            }
            case 1: {
                String packageName = AppContext.context.getPackageName();
                // The fingerprint is looked up before the null checks, so it is computed even when
                // the device is null.
                String fingerprint = AppContext.getFingerprint(AppContext.context, packageName);
                WearEngineHelper.requireNonNull((Device) this.input, "Device can not be null!");
                WearEngineHelper.requireNonNull(packageName, "srcPkgName can not be null!");
                WearEngineHelper.requireNonNull(fingerprint, "srcFingerPrint can not be null!");
                WearEngineHelper.requireNonNull((WatchMessageHandler) this.callback, "Receiver can not be null!");
                // Own identity comes from this app's package name and fingerprint. The peer
                // identity comes from the session's stored peer package name and fingerprint.
                IdentityInfo identityInfo = new IdentityInfo(packageName, fingerprint);
                DeviceSession deviceSession = (DeviceSession) this.session;
                IdentityInfo peerInfo = new IdentityInfo(deviceSession.peerPackageName, deviceSession.peerFingerprint);
                CallbackStub callbackStub = new CallbackStub(deviceSession, (WatchMessageHandler) this.callback);
                // The handler's identity hash code is passed alongside the stub, so the same
                // handler object always yields the same value.
                int result = deviceSession.service.registerReceiver((Device) this.input, identityInfo, peerInfo, callbackStub, System.identityHashCode((WatchMessageHandler) this.callback));
                if (result != 0) {
                    throw new WearEngineException(result);
                }
                return null;
            }
            default: {
                Device device = (Device) this.input;
                WearEngineHelper.requireNonNull(device, "Device can not be null!");
                WatchMessageHandler watchMessageHandler = (WatchMessageHandler) this.callback;
                DeviceSession deviceSession = (DeviceSession) this.session;
                CallbackStub callbackStub = new CallbackStub(watchMessageHandler, (byte) 0);
                String packageName = AppContext.context.getPackageName();
                // Pings with this app's package name and the session's peer package name, using a
                // stub that wraps the handler.
                int result = deviceSession.service.ping(device, packageName, deviceSession.peerPackageName, callbackStub);
                if (result != 0) {
                    throw new WearEngineException(result);
                }
                return null;
            }
            // Kind 3 and the default kind (Play Billing's obfuscated product-details internals) are left out.
        }
    }
}
