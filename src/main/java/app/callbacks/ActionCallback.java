/*
 * Callback contract: implementers receive each ActionEvent handed to onAction.
 */
package app.callbacks;

import events.ActionEvent;

public interface ActionCallback {
    void onAction(ActionEvent event);
}
