/*
 * A Callable that performs one blocking send to a wearable device, using one of two paths chosen
 * by kind. Kind 0 treats owner as a ServiceContainer and sends a list through its ServiceBinding,
 * with a callback stub and the callback's identity hash. Any other kind treats owner as a
 * DeviceSession. It builds a MessageParcel from a Message's bytes or file, including a SHA-256 of
 * the file, and copies it into a MessageParcelExtra that asks for encryption. It then sends that
 * through the session's P2pSender and retries with the plain parcel on code 14. Both paths throw
 * WearEngineException on a nonzero status and otherwise return null.
 */
package brivaza;

import com.huawei.wearengine.p2p.Message;
import app.parcel.creators.CallbackStub;
import app.pool.LocalSocketBitmapPool;
import app.util.WearEngineHelper;
import app.wearengine.ipc.WearEngineException;
import watch.WatchMessageHandler;
import wearp2p.DeviceSession;
import wearp2p.P2pSender;
import wearcontext.AppContext;

import android.os.ParcelFileDescriptor;

import com.huawei.wearengine.device.Device;
import com.huawei.wearengine.p2p.IdentityInfo;
import com.huawei.wearengine.p2p.MessageParcel;
import com.huawei.wearengine.p2p.MessageParcelExtra;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

public final class MessageSendTask implements Callable<Object> {
    public final int kind;

    /**
     * The roles of these fields depend on kind. For kind 0, owner is a ServiceContainer,
     * callbackOrMessage a WatchMessageHandler and listOrCallback a List. Otherwise they are a
     * DeviceSession, a Message and a LocalSocketBitmapPool callback.
     */
    public final Object callbackOrMessage;

    public final Object owner;

    public final Device device;

    public final Object listOrCallback;

    public MessageSendTask(Object owner, Device device, Object callbackOrMessage, Object listOrCallback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.device = device;
        this.callbackOrMessage = callbackOrMessage;
        this.listOrCallback = listOrCallback;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                // On this path only the device is checked; the callback and the list are passed on
                // unchecked.
                WearEngineHelper.requireNonNull(this.device, "Device can not be null!");
                WatchMessageHandler sendCallback = (WatchMessageHandler) this.callbackOrMessage;
                CallbackStub issueStub = new CallbackStub(sendCallback);
                ServiceContainer serviceBinding = (ServiceContainer) this.owner;

                ServiceBinding binding = serviceBinding.registry;
                // The callback's identity hash is sent along with the stub, so the same handler
                // instance always gives the same number.
                int sendMessage = binding.sendMessage(
                        this.device, AppContext.context.getPackageName(),
                        (List) this.listOrCallback,
                        issueStub, System.identityHashCode(sendCallback));

                // Any nonzero status becomes a WearEngineException carrying that code, while zero
                // lets the task return null.
                if (sendMessage != 0) {
                    throw new WearEngineException(sendMessage);
                }
                return null;
            default:

                // sends messages to watch / phone device
                String packageName = AppContext.context.getPackageName();
                // The source identity is this app's package name and the fingerprint computed for
                // it, and both are checked before the device.
                String fingerPrint = AppContext.getFingerprint(AppContext.context, packageName);
                WearEngineHelper.requireNonNull(packageName, "srcPkgName can not be null!");
                WearEngineHelper.requireNonNull(fingerPrint, "srcFingerPrint can not be null!");
                WearEngineHelper.requireNonNull(this.device, "Device can not be null!");

                Message messageResponse = (Message) this.callbackOrMessage;

                LocalSocketBitmapPool sendCallbackBitmapPool = (LocalSocketBitmapPool) this.listOrCallback;
                WearEngineHelper.requireNonNull(sendCallbackBitmapPool, "SendCallback can not be null!");

                IdentityInfo identityInfo = new IdentityInfo(packageName, fingerPrint);
                DeviceSession session = (DeviceSession) this.owner;
                // The peer identity comes from the package name and fingerprint held by the
                // session, so the message carries both ends.
                IdentityInfo deviceInfo = new IdentityInfo(session.peerPackageName, session.peerFingerprint);

                MessageParcel messageParcel = new MessageParcel();

                byte[] bytes  = (byte[]) messageResponse.payload;
                File file = (File) messageResponse.file;

                // 1 = byte payload, 2 = file payload, 0 = empty
                int type;
                // A byte payload takes precedence over a file. For example, payload and file both
                // set gives 1, payload null with a file gives 2, and neither gives 0.
                if (bytes != null) {
                    type = 1;
                } else {
                    type = (file != null) ? 2 : 0;
                }
                messageParcel.a = type;

                if (type == 1) {
                    byte[] arrCopy;
                    if (bytes == null) {
                        arrCopy = null;
                    } else {
                        // The payload is cloned, so later writes to the Message's array do not
                        // reach the parcel.
                        arrCopy = bytes.clone();
                    }
                    byte[] arrCopy2;
                    if (arrCopy == null) {
                        arrCopy2 = null;
                    } else {
                        arrCopy2 = arrCopy.clone();
                    }
                    messageParcel.b = arrCopy2;
                } else if (type == 2) {
                    if (file != null) {
                        try {
                            // The file is opened read-only as a descriptor that can be passed to
                            // another process. If opening fails, the send stops with code 10
                            // before any hashing is done.
                            messageParcel.c = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                        } catch (FileNotFoundException e) {
                            WearEngineHelper.logError("ConvertParcelUtil", "convertToMessageParcel FileNotFoundException");
                            throw new WearEngineException(10);
                        }
                        messageParcel.d = file.getName();
                        messageParcel.e = null;

                        String fileSha256;
                        // Possible hash outcomes: a missing or unopenable file gives null, an I/O
                        // or digest-algorithm failure gives an empty string, and success gives the
                        // hex SHA-256 of the whole file.
                        if (!file.exists()) {
                            WearEngineHelper.logError("HexUtil", "getFileShaHex file not exit");
                            fileSha256 = null;
                        } else {
                            FileInputStream fileInputStream;
                            try {
                                fileInputStream = new FileInputStream(file);
                            } catch (FileNotFoundException e) {
                                WearEngineHelper.logError("HexUtil", "getFileShaHex FileNotFoundException");
                                fileInputStream = null;
                            }
                            if (fileInputStream != null) {
                                try {
                                    try {
                                        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                                        // The file is read in 1024-byte chunks until read returns
                                        // -1; for example, a 2500-byte file feeds the digest 1024,
                                        // 1024 and then 452 bytes.
                                        byte[] buffer = new byte[1024];
                                        int read = fileInputStream.read(buffer);
                                        if (read == -1) {
                                            messageDigest.update(buffer, 0, 0);
                                        } else {
                                            do {
                                                messageDigest.update(buffer, 0, read);
                                                read = fileInputStream.read(buffer);
                                            } while (read != -1);
                                        }
                                        fileSha256 = AppContext.toHex(messageDigest.digest());
                                    } catch (IOException e) {
                                        WearEngineHelper.logError("HexUtil", "getFileShaHex IOException");
                                        fileSha256 = "";
                                    }
                                } catch (NoSuchAlgorithmException e) {
                                    WearEngineHelper.logError("HexUtil", "getFileShaHex NoSuchAlgorithmException");
                                    fileSha256 = "";
                                } finally {
                                    // Once the stream is open it is closed on every outcome, and a
                                    // failure to close is only logged without changing the hash.
                                    try {
                                        fileInputStream.close();
                                    } catch (IOException e) {
                                        WearEngineHelper.logError("HexUtil", "getFileShaHex IOException");
                                    }
                                }
                            } else {
                                fileSha256 = null;
                            }
                        }
                        messageParcel.p = fileSha256;
                    }
                }


                // The extra parcel copies each field of the base parcel, cloning the byte array
                // again and sharing the same file descriptor, and then adds an options string.
                MessageParcelExtra messageParcelExtra = new MessageParcelExtra();
                messageParcelExtra.a = messageParcel.a;
                byte[] arrCopy3;
                byte[] tempArr = messageParcel.b;
                if (tempArr == null) {
                    arrCopy3 = null;
                } else {
                    arrCopy3 = tempArr.clone();
                }
                byte[] arrCopy4;
                if (arrCopy3 == null) {
                    arrCopy4 = null;
                } else {
                    arrCopy4 = arrCopy3.clone();
                }
                messageParcelExtra.b = arrCopy4;
                messageParcelExtra.c = messageParcel.c;
                messageParcelExtra.d = messageParcel.d;
                messageParcelExtra.e = messageParcel.e;
                messageParcelExtra.p = messageParcel.p;

                JSONObject jsonObjectType = new JSONObject();
                try {
                    // If put fails, the error is only logged and the options string stays an empty
                    // JSON object.
                    jsonObjectType.put("message_enable_encrypt", true);
                } catch (JSONException e) {
                    WearEngineHelper.logError("P2pJsonUtil", "buildMessageExJson JSONException");
                }
                messageParcelExtra.q = jsonObjectType.toString();

                // One stub wraps the send callback and is reused for the retry, so both sends
                // report through the same stub.
                CallbackStub issueStubSession = new CallbackStub(sendCallbackBitmapPool);

                P2pSender p2pSender = session.service;

                int sendExtra = p2pSender.sendExtra(this.device, messageParcelExtra,
                        identityInfo, deviceInfo, issueStubSession);
                int result;
                // result 14: send again as a plain MessageParcel
                if (sendExtra == 14) {
                    // The retry sends the base parcel, which has no options string, and its status
                    // replaces code 14; any other first status is kept as it is.
                    result = session.service.sendParcel(this.device, messageParcel,
                            identityInfo, deviceInfo, issueStubSession);
                } else {
                    result = sendExtra;
                }
                if (result != 0) {
                    throw new WearEngineException(result);
                }
                return null;
        }
    }
}
