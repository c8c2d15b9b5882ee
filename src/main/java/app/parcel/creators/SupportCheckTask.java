package app.parcel.creators;

import app.wearengine.ipc.AuthManagerProxy;
import app.wearengine.ipc.WearEngineException;

import connector.ServiceConnector;

import billing.BillingClient;
import billing.BillingEventFactory;
import billing.BillingRequest;
import billing.BillingResponse;
import billing.BillingResult;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.RemoteException;
import android.text.TextUtils;

import app.util.UiHelper;

import com.google.android.gms.internal.play_billing.zzab;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzfz;
import com.google.android.gms.internal.play_billing.zzga;
import com.google.android.gms.internal.play_billing.zzgg;
import com.google.android.gms.internal.play_billing.zzgk;
import com.huawei.wearengine.auth.Permission;
import com.soltebex.sdk.perf.mraid.MraidUtilsKt;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Callable picked by kind: 0 checks a single wear permission, 1 closes an idle connector, and any
 * other value probes the billing API levels and finishes client setup.
 */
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
            case 0: {
                AuthServiceProxy authServiceProxy = (AuthServiceProxy) ((ProxyHolder) this.owner).proxy;
                // Only Permission.b is checked, and the answer comes back as a Boolean.
                Permission[] permissions = {Permission.b};
                try {
                    authServiceProxy.ensureBound();
                    if (!authServiceProxy.hasValidPermissions(permissions)) {
                        throw new WearEngineException(14);
                    }
                    if (authServiceProxy.authManager != null) {
                        return Boolean.valueOf(((AuthManagerProxy) authServiceProxy.authManager).checkPermission());
                    }
                } catch (IllegalStateException e) {
                    WearEngineException fromException = WearEngineException.fromException(e);
                    throw fromException;
                } catch (RemoteException e) {
                    UiHelper.logError("AuthServiceProxy", "checkPermission RemoteException");
                    throw new WearEngineException(12);
                }
                // Reached only when there is no auth manager. A missing valid permission gives 14
                // and a RemoteException gives 12.
                throw new WearEngineException(6);
            }
            case 1:
                // Holding the connector's monitor makes refresh, the idle check and close a single
                // step for other code locking the same object. A null channel leaves the connector
                // untouched.
                synchronized (this.owner) {
                    Object connector = this.owner;
                    if (((ServiceConnector) connector).channel != null) {
                        ((ServiceConnector) connector).refresh();
                        if (((ServiceConnector) this.owner).isIdle()) {
                            ((ServiceConnector) this.owner).close();
                            ((ServiceConnector) this.owner).pendingCount = 0;
                        }
                    }
                }
                return null;
            default: {
                BillingRequest billingRequest = (BillingRequest) this.owner;
                // The empty block only waits until any current holder releases the lock.
                synchronized (billingRequest.lock) {
                }
                Bundle bundle = null;
                if (!TextUtils.isEmpty(null)) {
                    bundle = new Bundle();
                    bundle.putString("accountName", null);
                }
                // 3 remains if the first probe throws, so the failure path below runs.
                int result = 3;
                int reason;
                String message;
                try {
                    String packageName = ((BillingClient) billingRequest.client).context.getPackageName();
                    int inAppLevel = 22;
                    int subsLevel = 22;
                    // Finds the highest API level that supports subscriptions.
                    while (true) {
                        if (subsLevel < 3) {
                            subsLevel = 0;
                            break;
                        }
                        if (bundle == null) {
                            result = ((BillingClient) billingRequest.client).service.zzy(subsLevel, packageName, "subs");
                        } else {
                            result = ((BillingClient) billingRequest.client).service.zzc(subsLevel, packageName, "subs", bundle);
                        }
                        if (result == 0) {
                            zzb.zzj("BillingClient", "highestLevelSupportedForSubs: " + subsLevel);
                            break;
                        }
                        subsLevel--;
                    }
                    BillingClient client = (BillingClient) billingRequest.client;
                    client.subscriptionsSupported = subsLevel >= 3;
                    if (subsLevel < 3) {
                        zzb.zzj("BillingClient", "In-app billing API does not support subscription on this device.");
                        reason = 9;
                    } else {
                        reason = 1;
                    }
                    // Finds the highest API level that supports in-app items.
                    for (; inAppLevel >= 3; inAppLevel--) {
                        if (bundle == null) {
                            result = ((BillingClient) billingRequest.client).service.zzy(inAppLevel, packageName, "inapp");
                        } else {
                            result = ((BillingClient) billingRequest.client).service.zzc(inAppLevel, packageName, "inapp", bundle);
                        }
                        if (result == 0) {
                            ((BillingClient) billingRequest.client).highestInAppLevel = inAppLevel;
                            zzb.zzj("BillingClient", "mHighestLevelSupportedForInApp: " + inAppLevel);
                            break;
                        }
                    }
                    BillingClient levelClient = (BillingClient) billingRequest.client;
                    // Example: level 19 sets supportsV19 down to supportsV6 true, and supportsV20
                    // and supportsV21 false.
                    int level = levelClient.highestInAppLevel;
                    levelClient.supportsV21 = level >= 21;
                    levelClient.supportsV20 = level >= 20;
                    levelClient.supportsV19 = level >= 19;
                    levelClient.supportsV17 = level >= 17;
                    levelClient.supportsV16 = level >= 16;
                    levelClient.supportsV15 = level >= 15;
                    levelClient.supportsV14 = level >= 14;
                    levelClient.supportsV9 = level >= 9;
                    levelClient.supportsV6 = level >= 6;
                    // This overrides the 9 set by the subscription probe.
                    if (level < 3) {
                        zzb.zzk("BillingClient", "In-app billing API version 3 is not supported on this device.");
                        reason = 36;
                    }
                    // Success depends only on the in-app probe. Missing subscription support alone
                    // does not fail setup.
                    if (result == 0) {
                        ((BillingClient) billingRequest.client).connectionState = 2;
                        if (((BillingClient) billingRequest.client).setupListener != null) {
                            ((BillingClient) billingRequest.client).setupListener.onSetupFinished(((BillingClient) billingRequest.client).supportsV21);
                        }
                    } else {
                        ((BillingClient) billingRequest.client).connectionState = 0;
                        ((BillingClient) billingRequest.client).service = null;
                    }
                    message = null;
                } catch (Exception e) {
                    zzb.zzl("BillingClient", "Exception while checking if billing is supported; try to reconnect", e);
                    // DeadObjectException is a RemoteException, so it must be tested first or it
                    // would get 100.
                    if (e instanceof DeadObjectException) {
                        reason = 101;
                    } else if (e instanceof RemoteException) {
                        reason = 100;
                    } else if (e instanceof SecurityException) {
                        reason = 102;
                    } else {
                        reason = 42;
                    }
                    // Only unclassified exceptions carry a message, shaped "SimpleName: text" and
                    // cut to 70 characters.
                    if (reason == 42) {
                        message = MraidUtilsKt.concatThree(e.getClass().getSimpleName(), ": ", zzab.zzb(e.getMessage()));
                        if (message.length() > 70) {
                            message = message.substring(0, 70);
                        }
                    } else {
                        message = null;
                    }
                    ((BillingClient) billingRequest.client).connectionState = 0;
                    ((BillingClient) billingRequest.client).service = null;
                }
                // reason and message are used only on this failure path.
                if (result == 0) {
                    ((BillingClient) billingRequest.client).logSuccess(BillingEventFactory.success(6));
                    billingRequest.deliverResult(BillingResponse.OK);
                } else {
                    BillingClient client = (BillingClient) billingRequest.client;
                    BillingResult setupFailed = BillingResponse.SETUP_FAILED;
                    int version = BillingEventFactory.version;
                    zzga payload;
                    try {
                        zzgg entry = zzgk.zzy();
                        entry.zzn(setupFailed.responseCode);
                        entry.zzm(setupFailed.debugMessage);
                        entry.zzo(reason);
                        if (message != null) {
                            entry.zzl(message);
                        }
                        zzfz payloadBuilder = zzga.zzy();
                        payloadBuilder.zzl(entry);
                        payloadBuilder.zzn(6);
                        payload = (zzga) payloadBuilder.zzf();
                    } catch (Exception e) {
                        zzb.zzl("BillingLogger", "Unable to create logging payload", e);
                        // Even with a null payload, logError is called and SETUP_FAILED is still
                        // delivered.
                        payload = null;
                    }
                    client.logError(payload);
                    billingRequest.deliverResult(BillingResponse.SETUP_FAILED);
                }
                return null;
            }
        }
    }
}
