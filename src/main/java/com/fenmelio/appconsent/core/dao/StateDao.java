package com.fenmelio.appconsent.core.dao;

import com.fenmelio.appconsent.core.model.reducer.State;

/**
 * Stores the consent state: the saved one (the user's last answer) and the temporary one being
 * edited on the notice.
 */
public interface StateDao {

    /** Saves the state as the user's answer, and as the temporary state too. */
    boolean save(State state);

    boolean saveTemporaryState(State state);

    /** The state being edited; the saved one when nothing is being edited. */
    State getTemporaryState();

    /** The saved state; an empty State before the first answer. */
    State getState();

    void clear();
}
