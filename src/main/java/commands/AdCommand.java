package commands;

import java.util.Map;

/**
 * One MRAID command from the creative (mraid://<name>?<params>): its parameters and the web view
 * that sent it. execute runs it; needsTouch tells whether, for the web view's placement type, it
 * must wait for the user's touch.
 */
public abstract class AdCommand {
    public final Object params;
    public final Object view;

    public AdCommand(Object params, Object view) {
        this.params = params;
        this.view = view;
    }

    public abstract void execute();

    /** Needs the user's touch: false unless a command says otherwise. */
    public boolean needsTouch(int placementType) {
        return false;
    }

    public String getString(String key) {
        return (String) ((Map) params).get(key);
    }

    public boolean getBoolean(String key) {
        return "true".equals(getString(key));
    }

    /** The parameter as an int (its decimal part dropped); 0 when missing or not a number. */
    public int getInt(String key) {
        try {
            return (int) Float.parseFloat(getString(key));
        } catch (Exception e) {
            return 0;
        }
    }
}
