package requests;

import android.os.Parcelable;

/** Glue stand-in (ad SDK internal): the request parcel sent over the service binder. */
public interface ParcelableRequest extends Parcelable {
}
