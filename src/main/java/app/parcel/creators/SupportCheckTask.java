/*
 * Checks, through the bound auth service, whether one fixed permission is granted and returns the
 * answer as a Boolean. Every kind value takes the same branch. The owner must be a ProxyHolder
 * whose proxy is an AuthServiceProxy.
 */
package app.parcel.creators;

import app.wearengine.ipc.AuthManagerProxy;
import app.wearengine.ipc.WearEngineException;



import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.RemoteException;
import android.text.TextUtils;

import app.util.WearEngineHelper;

import com.huawei.wearengine.auth.Permission;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class SupportCheckTask implements Callable {
    public final int kind;
    public final Object owner;

    public SupportCheckTask(Object owner, int variant) {
        this.kind = variant;
        this.owner = owner;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.kind) {
            default: {
                AuthServiceProxy authServiceProxy = (AuthServiceProxy) ((ProxyHolder) this.owner).proxy;
                // Only Permission.b is validated here; checkPermission itself takes no arguments.
                Permission[] permissions = {Permission.b};
                try {
                    authServiceProxy.ensureBound();
                    if (!authServiceProxy.hasValidPermissions(permissions)) {
                        throw new WearEngineException(14);
                    }
                    // With no auth manager bound, the try block falls through and code 6 is thrown
                    // below.
                    if (authServiceProxy.authManager != null) {
                        return Boolean.valueOf(((AuthManagerProxy) authServiceProxy.authManager).checkPermission());
                    }
                } catch (IllegalStateException e) {
                    WearEngineException fromException = WearEngineException.fromException(e);
                    throw fromException;
                } catch (RemoteException e) {
                    // Remote failures are logged and reported as code 12. Invalid permissions give
                    // code 14, and an IllegalStateException is converted by fromException.
                    WearEngineHelper.logError("AuthServiceProxy", "checkPermission RemoteException");
                    throw new WearEngineException(12);
                }
                throw new WearEngineException(6);
            }
            // Kinds 1 (a connector only the minified build has) and the default kind (Play Billing's
            // obfuscated setup internals) are left out.
        }
    }
}
