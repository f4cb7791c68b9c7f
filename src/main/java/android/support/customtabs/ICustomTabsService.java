/*
 * Client side of a Binder interface for a remote service. asInterface turns an IBinder into an
 * ICustomTabsService: the local object when the binder lives in this process, a Proxy otherwise.
 * Each Proxy call writes the interface token and one argument into pooled Parcels and sends a
 * numbered transaction. It then rethrows any exception the remote side reported and reads a single
 * int as its boolean result.
 */
package android.support.customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ICustomTabsService extends IInterface {
    boolean F5(b.a.a.a callback) throws RemoteException;

    boolean r4(long value) throws RemoteException;

    abstract class Stub extends Binder implements ICustomTabsService {

        public static ICustomTabsService asInterface(IBinder binder) {
            // A null binder yields null rather than a Proxy, so callers must check the result.
            if (binder == null) {
                return null;
            } else {
                IInterface localInterface = binder.queryLocalInterface("android.support.customtabs.ICustomTabsService");
                // queryLocalInterface returns non-null only for a binder created in this process
                // under this descriptor; otherwise every call crosses the process boundary through
                // Proxy.
                return (ICustomTabsService)(localInterface != null && localInterface instanceof ICustomTabsService ? (ICustomTabsService)localInterface : new Stub.Proxy(binder));
            }
        }

        private static class Proxy implements ICustomTabsService {
            private IBinder mRemote;

            Proxy(IBinder binder) {
                this.mRemote = binder;
            }

            public boolean F5(b.a.a.a callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                boolean result;
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // Code 3 selects this call and code 2 selects r4, so these numbers must match
                    // the service's side.
                    this.mRemote.transact(3, data, reply, 0);
                    reply.readException();
                    result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public boolean r4(long value) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                boolean result;
                try {
                    data.writeInterfaceToken("android.support.customtabs.ICustomTabsService");
                    data.writeLong(value);
                    this.mRemote.transact(2, data, reply, 0);
                    reply.readException();
                    result = reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }
        }
    }
}
