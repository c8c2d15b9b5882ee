package app.parcel.creators;

import app.wearengine.ipc.AuthManagerProxy;
import app.wearengine.ipc.WearEngineException;

import ads.adapter.AdCallbackAdapter;

import wearcore.AppContext;
import wearcore.ConfigFlags;

import p2p.DeviceSession;

import billing.BillingClient;
import billing.BillingEventFactory;
import billing.BillingResponse;
import billing.ProductDetails;
import billing.SkuItem;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import app.util.UiHelper;

import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzs;
import com.huawei.wearengine.auth.Permission;
import com.huawei.wearengine.device.Device;
import com.huawei.wearengine.p2p.IdentityInfo;

import listener.AuthListenerHolder;

import watch.WatchMessageHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONException;

/**
 * Callable whose work is picked by kind: 0 requests wear permissions, 1 registers a message
 * receiver, 2 pings a device, 3 queries product details in chunks, and any other value runs the
 * zzf query with a continuation token. The four fields are shared by these unrelated operations,
 * so what each field holds depends on which constructor built the task.
 */
public final class RequestTask implements Callable {
    public final int kind;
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

    /**
     * Billing variants store their arguments crosswise. input holds the client, callback holds the
     * second argument and session holds the third. Case 3 reads callback as the product parameters
     * and session as the listener. The default case reads callback as the product type and session
     * as the continuation token.
     */
    public RequestTask(BillingClient client, Object service, Object callback, int variant) {
        this.kind = variant;
        this.input = client;
        this.callback = service;
        this.session = callback;
    }

    @Override
    public final Object call() throws RemoteException {
        switch (this.kind) {
            case 0: {
                Permission[] permissions = (Permission[]) this.input;
                // 6 is kept when neither branch below runs, that is when the flag is off and there
                // is no auth manager, so that case ends in WearEngineException(6).
                int result = 6;
                // More than six permissions is rejected with code 5 before anything is bound.
                if (permissions.length > 6) {
                    throw new WearEngineException(5);
                }
                AuthServiceProxy authServiceProxy = (AuthServiceProxy) ((ProxyHolder) this.session).proxy;
                CallbackStub callbackStub = (CallbackStub) this.callback;
                try {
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
                    // An IllegalStateException is rethrown as a WearEngineException built from it,
                    // while a RemoteException becomes code 12 below.
                    WearEngineException fromException = WearEngineException.fromException(e);
                    throw fromException;
                } catch (RemoteException e) {
                    UiHelper.logError("AuthServiceProxy", "requestPermission RemoteException");
                    result = 12;
                }
                // Any nonzero code, including the 12 and 6 set above, is thrown. Only 0 returns
                // normally.
                if (result != 0) {
                    throw new WearEngineException(result);
                }
                return null;
            }
            case 1: {
                String packageName = AppContext.context.getPackageName();
                // The fingerprint is looked up before the null checks, so it is computed even when
                // a later check fails.
                String fingerprint = AppContext.getFingerprint(AppContext.context, packageName);
                UiHelper.requireNonNull((Device) this.input, "Device can not be null!");
                UiHelper.requireNonNull(packageName, "srcPkgName can not be null!");
                UiHelper.requireNonNull(fingerprint, "srcFingerPrint can not be null!");
                UiHelper.requireNonNull((WatchMessageHandler) this.callback, "Receiver can not be null!");
                IdentityInfo identityInfo = new IdentityInfo(packageName, fingerprint);
                DeviceSession deviceSession = (DeviceSession) this.session;
                IdentityInfo peerInfo = new IdentityInfo(deviceSession.peerPackageName, deviceSession.peerFingerprint);
                CallbackStub callbackStub = new CallbackStub(deviceSession, (WatchMessageHandler) this.callback);
                // The handler's identity hash code is passed as its key. The same handler object
                // always yields the same key.
                int result = deviceSession.service.registerReceiver((Device) this.input, identityInfo, peerInfo, callbackStub, System.identityHashCode((WatchMessageHandler) this.callback));
                if (result != 0) {
                    throw new WearEngineException(result);
                }
                return null;
            }
            case 2: {
                Device device = (Device) this.input;
                UiHelper.requireNonNull(device, "Device can not be null!");
                WatchMessageHandler watchMessageHandler = (WatchMessageHandler) this.callback;
                DeviceSession deviceSession = (DeviceSession) this.session;
                CallbackStub callbackStub = new CallbackStub(watchMessageHandler, (byte) 0);
                String packageName = AppContext.context.getPackageName();
                int result = deviceSession.service.ping(device, packageName, deviceSession.peerPackageName, callbackStub);
                // A nonzero ping result is thrown as a WearEngineException carrying that code.
                if (result != 0) {
                    throw new WearEngineException(result);
                }
                return null;
            }
            case 3: {
                BillingClient billingClient = (BillingClient) this.input;
                AdCallbackAdapter params = (AdCallbackAdapter) this.callback;
                AdCallbackAdapter listener = (AdCallbackAdapter) this.session;
                ArrayList productDetailsList = new ArrayList<>();
                ((SkuItem) ((zzai) params.target).get(0)).getClass();
                List products = (zzai) params.target;
                int size = products.size();
                int start = 0;
                int responseCode;
                String debugMessage;
                // Product details are queried in chunks of at most 20 items.
                while (true) {
                    if (start >= size) {
                        debugMessage = "";
                        responseCode = 0;
                        break;
                    }
                    // Example with 45 products: chunks cover 0–20, 20–40 and 40–45. start then
                    // becomes 60, which is at least 45, so the loop ends.
                    int end = start + 20;
                    int chunkEnd = end > size ? size : end;
                    ArrayList chunk = new ArrayList<>(products.subList(start, chunkEnd));
                    ArrayList<String> itemIds = new ArrayList<>();
                    int chunkSize = chunk.size();
                    // One id is added per item, so the id list is always as long as the chunk.
                    for (int i = 0; i < chunkSize; i++) {
                        ((SkuItem) chunk.get(i)).getClass();
                        itemIds.add("norrelor_premium");
                    }
                    Bundle request = new Bundle();
                    request.putStringArrayList("ITEM_ID_LIST", itemIds);
                    request.putString("playBillingLibraryVersion", billingClient.libraryVersion);
                    // 6 stays the code if the call throws, or if it returns a bundle with neither
                    // an error code nor DETAILS_LIST.
                    responseCode = 6;
                    Bundle response;
                    try {
                        zzs service = billingClient.service;
                        // API version 20 is used when the client supports it, otherwise 17.
                        int apiVersion = true != billingClient.supportsV20 ? 17 : 20;
                        String packageName = billingClient.context.getPackageName();
                        if (billingClient.supportsV19) {
                            billingClient.purchaseSettings.getClass();
                        }
                        String libraryVersion = billingClient.libraryVersion;
                        if (TextUtils.isEmpty(null)) {
                            billingClient.context.getPackageName();
                        }
                        if (TextUtils.isEmpty(null)) {
                            billingClient.context.getPackageName();
                        }
                        if (TextUtils.isEmpty(null)) {
                            billingClient.context.getPackageName();
                        }
                        Bundle extraParams = new Bundle();
                        extraParams.putString("playBillingLibraryVersion", libraryVersion);
                        extraParams.putBoolean("enablePendingPurchases", true);
                        extraParams.putString("SKU_DETAILS_RESPONSE_FORMAT", "PRODUCT_DETAILS");
                        ArrayList<String> offerIdTokens = new ArrayList<>();
                        ArrayList<String> serializedDocIds = new ArrayList<>();
                        int itemCount = chunk.size();
                        boolean hasOfferIdToken = false;
                        for (int i = 0; i < itemCount; i++) {
                            SkuItem skuItem = (SkuItem) chunk.get(i);
                            offerIdTokens.add(null);
                            hasOfferIdToken |= !TextUtils.isEmpty(null);
                            skuItem.getClass();
                        }
                        if (hasOfferIdToken) {
                            extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                        }
                        if (!serializedDocIds.isEmpty()) {
                            extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                        }
                        responseCode = 6;
                        response = service.zzl(apiVersion, packageName, "subs", request, extraParams);
                    } catch (Exception e) {
                        zzb.zzl("BillingClient", "queryProductDetailsAsync got a remote exception (try to reconnect).", e);
                        billingClient.logError(BillingEventFactory.failure(43, 7, BillingResponse.REMOTE_ERROR));
                        debugMessage = "An internal error occurred.";
                        break;
                    }
                    // This message goes with a null response or a null DETAILS_LIST, and both of
                    // those end with code 4.
                    debugMessage = "Item is unavailable for purchase.";
                    if (response == null) {
                        zzb.zzk("BillingClient", "queryProductDetailsAsync got empty product details response.");
                        billingClient.logError(BillingEventFactory.failure(44, 7, BillingResponse.EMPTY_RESPONSE));
                    } else {
                        if (!response.containsKey("DETAILS_LIST")) {
                            int code = zzb.zzb(response, "BillingClient");
                            debugMessage = zzb.zzg(response, "BillingClient");
                            // A nonzero service code is passed to the listener unchanged.
                            if (code != 0) {
                                zzb.zzk("BillingClient", "getSkuDetails() failed for queryProductDetailsAsync. Response code: " + code);
                                billingClient.logError(BillingEventFactory.failure(23, 7, BillingResponse.of(code, debugMessage)));
                                responseCode = code;
                                break;
                            }
                            zzb.zzk("BillingClient", "getSkuDetails() returned a bundle with neither an error nor a product detail list for queryProductDetailsAsync.");
                            billingClient.logError(BillingEventFactory.failure(45, 7, BillingResponse.of(6, debugMessage)));
                            break;
                        }
                        ArrayList<String> stringArrayList = response.getStringArrayList("DETAILS_LIST");
                        if (stringArrayList != null) {
                            for (int i = 0; i < stringArrayList.size(); i++) {
                                String json = stringArrayList.get(i);
                                ProductDetails productDetails;
                                try {
                                    productDetails = new ProductDetails(json);
                                } catch (JSONException e) {
                                    zzb.zzl("BillingClient", "Got a JSON exception trying to decode ProductDetails. \n Exception: ", e);
                                    debugMessage = "Error trying to decode SkuDetails.";
                                    billingClient.logError(BillingEventFactory.failure(47, 7, BillingResponse.of(6, "Error trying to decode SkuDetails.")));
                                    listener.completeDeferred(BillingResponse.of(responseCode, debugMessage), productDetailsList);
                                    return null;
                                }
                                zzb.zzj("BillingClient", "Got product details: ".concat(productDetails.toString()));
                                productDetailsList.add(productDetails);
                            }
                            // start moves by 20 even past the end of the list. The size check at
                            // the top of the loop is what stops it.
                            start = end;
                            continue;
                        }
                        zzb.zzk("BillingClient", "queryProductDetailsAsync got null response list");
                        billingClient.logError(BillingEventFactory.failure(46, 7, BillingResponse.EMPTY_RESPONSE));
                    }
                    responseCode = 4;
                    break;
                }
                // Every break lands here, so each outcome except a decode failure reports to the
                // listener exactly once.
                listener.completeDeferred(BillingResponse.of(responseCode, debugMessage), productDetailsList);
                return null;
            }
            default: {
                BillingClient billingClient = (BillingClient) this.input;
                String productType = (String) this.callback;
                String continuationToken = (String) this.session;
                // The zzf result is returned to the caller as is rather than delivered to a
                // listener.
                return billingClient.service.zzf(3, billingClient.context.getPackageName(), productType, continuationToken, null);
            }
        }
    }
}
