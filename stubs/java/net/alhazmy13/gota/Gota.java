// Stand-in for Gota (net.alhazmy13.gota), which no registry serves: asks for runtime permissions
// through a headless fragment and reports whether all were granted.
package net.alhazmy13.gota;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Build;

public class Gota {

    public interface OnRequestPermissionsBack {
        void onRequestBack(int requestId, GotaResponse gotaResponse);
    }

    public static class Builder {
        private final Activity activity;
        private String[] permissions = new String[0];
        private int requestId;
        private OnRequestPermissionsBack listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder withPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public Builder requestId(int requestId) {
            this.requestId = requestId;
            return this;
        }

        public Builder setListener(OnRequestPermissionsBack listener) {
            this.listener = listener;
            return this;
        }

        /** Answers at once when everything is granted already, otherwise after the system dialog. */
        public void check() {
            if (allGranted(activity, permissions)) {
                listener.onRequestBack(requestId, new GotaResponse(true));
                return;
            }
            PermissionFragment fragment = new PermissionFragment();
            fragment.permissions = permissions;
            fragment.requestId = requestId;
            fragment.listener = listener;
            activity.getFragmentManager().beginTransaction().add(fragment, "gota").commit();
        }
    }

    static boolean allGranted(Activity activity, String[] permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Requests the permissions when attached, answers the listener and removes itself. */
    public static class PermissionFragment extends Fragment {
        String[] permissions;
        int requestId;
        OnRequestPermissionsBack listener;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (listener == null) {
                // recreated by the system without its request: nothing to answer
                getFragmentManager().beginTransaction().remove(this).commit();
                return;
            }
            requestPermissions(permissions, requestId);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                }
            }
            // This stub's response carries only the all-granted flag, while Gota's own response
            // can also be asked whether each single permission was granted or denied.
            listener.onRequestBack(requestId, new GotaResponse(granted));
            getFragmentManager().beginTransaction().remove(this).commit();
        }
    }
}
