/*
 * Bootstraps the SDK from a ContentProvider, since Android creates a registered provider while the
 * app process starts. onCreate configures the dependencies with the context, then stores a new
 * UnifiedSDKGlobal in a static field shared across the SDK. The provider serves no data; only a
 * call with method "init" gets an answer, which reports that setup is done.
 */
package unified.vpn.sdk;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.anchorfree.toolkit.utils.ObjectHelper;

abstract class SDKInitProvider extends ContentProvider {

	static UnifiedSDKGlobal global;
	private static final Logger LOGGER = Logger.create("UnifiedSDKInitProvider");

	@Override
	public boolean onCreate() {
		LOGGER.debug("onCreate");
		// A null context throws here, so the provider fails to start rather than configuring with
		// nothing.
		Context context = ObjectHelper.requireNonNull(getContext());
		UnifiedSDKDeps.configure(context);
		global = new UnifiedSDKGlobal(context);
		return true;
	}

	@Override
	public Bundle call(@NonNull String method, @Nullable String arg, @Nullable String extras, @Nullable Bundle additionalParams) {
		return super.call(method, arg, extras, additionalParams);
	}

	@Override
	public Bundle call(@NonNull String method, @Nullable String arg, @Nullable Bundle extras) {
		// Only the `init` call is handled here
		if ("init".equals(method)) {
			// By the time a call arrives onCreate has already run, so the reply only confirms
			// that; nothing more is done.
			Bundle result = new Bundle();

			result.putBoolean("done", true);
			return result;
		}

		return super.call(method, arg, extras);
	}

	@Nullable
	@Override
	public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
		// The data methods are inert: inserts and type lookups return null, queries return no
		// cursor, and updates and deletes report zero rows.
		return null;
	}

	@Nullable
	@Override
	public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
		return null;
	}

	@Nullable
	@Override
	public String getType(@NonNull Uri uri) {
		return null;
	}

	@Override
	public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
		return 0;
	}

	@Override
	public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
		return 0;
	}

}
