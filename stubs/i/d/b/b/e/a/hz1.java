// Stand-in for the Mobile Ads native-loader builder (R8 name hz1): takes listeners that are never called.
package i.d.b.b.e.a;

import android.os.RemoteException;

public class hz1 {

    /** Adds a native-ad listener. */
    public void a(r4 listener) throws RemoteException {
    }

    /** Sets the ad listener. */
    public void b(ey1 listener) throws RemoteException {
    }

    /** Builds the loader. */
    public hz1 F0() throws RemoteException {
        return this;
    }
}
