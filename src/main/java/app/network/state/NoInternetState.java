/*
 * Value type for the network state with no internet access, carrying one flag. Two instances are
 * equal exactly when their flags match, and hashCode follows the same rule.
 */
package app.network.state;

import com.soltebex.sdk.perf.mraid.h_2;

public final class NoInternetState implements NetworkState
{
    public final boolean wifiEnforcement;
    public NoInternetState(boolean wifiEnforcement)
    {
        this.wifiEnforcement = wifiEnforcement;
    }


    @Override
    public final boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        }
        if (!(other instanceof NoInternetState))
        {
            return false;
        }

        return this.wifiEnforcement == ((NoInternetState) other).wifiEnforcement;
    }

    @Override
    public final int hashCode()
    {
        return Boolean.hashCode(this.wifiEnforcement);
    }

    @Override
    public final String toString()
    {
        StringBuilder sb = new StringBuilder("NoInternet(wifiEnforcement=");
        // The builder already holds the prefix; h_2.n receives it with the flag and the closing
        // parenthesis to produce the final text.
        return h_2.n(sb, this.wifiEnforcement, ")");
    }
}
