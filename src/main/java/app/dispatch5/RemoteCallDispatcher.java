/*
 * Carries one volume value for a controller and uses it in two ways. dispatch sends it through the
 * session binder with the controller's stub, choosing the binder call by kind. invoke reports it
 * to a player listener. kind is fixed at construction and is the last constructor argument, after
 * value.
 */
package app.dispatch5;

import android.os.RemoteException;

import app.player.PlayerListener;
import app.runner.ListenerEvent;

public final class RemoteCallDispatcher implements SessionCall, ListenerEvent {

    public final int kind;

    public final ControllerImpl controller;

    public final int value;

    public RemoteCallDispatcher(ControllerImpl controller, int i, int i2) {
        this.kind = i2;
        this.controller = controller;
        this.value = i;
    }

    @Override
    public final void dispatch(SessionBinder binder, int i) throws RemoteException {
        int i2 = this.kind;
        ControllerImpl controller = this.controller;
        switch (i2) {
            case 0:
                binder.setDeviceVolume(controller.controllerStub, i, this.value);
                return;
            case 1:
                binder.setDeviceVolumeWithFlags(controller.controllerStub, i, this.value);
                return;
            case 2:
                binder.increaseDeviceVolume(controller.controllerStub, i, this.value);
                return;
            case 3:
                binder.decreaseDeviceVolume(controller.controllerStub, i, this.value);
                return;
            case 7:
                binder.adjustDeviceVolume(controller.controllerStub, i, this.value);
                return;
            default:
                binder.changeDeviceVolume(controller.controllerStub, i, this.value);
                return;
        }
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 4:
                boolean z = this.controller.playerInfo.deviceMuted;
                ((PlayerListener) obj).onDeviceVolumeChanged(this.value, z);
                return;
            case 5:
                boolean z2 = this.controller.playerInfo.deviceMuted;
                ((PlayerListener) obj).onDeviceVolumeChanged(this.value, z2);
                return;
            case 6:
                boolean z3 = this.controller.playerInfo.deviceMuted;
                ((PlayerListener) obj).onDeviceVolumeChanged(this.value, z3);
                return;
            case 8:
                boolean z4 = this.controller.playerInfo.deviceMuted;
                ((PlayerListener) obj).onDeviceVolumeChanged(this.value, z4);
                return;
            case 10:
                boolean z5 = this.controller.playerInfo.deviceMuted;
                ((PlayerListener) obj).onDeviceVolumeChanged(this.value, z5);
                return;
            default:
                boolean z6 = this.controller.playerInfo.deviceMuted;
                ((PlayerListener) obj).onDeviceVolumeChanged(this.value, z6);
                return;
        }
    }
}
