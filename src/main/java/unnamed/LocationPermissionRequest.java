package unnamed;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The runtime-permission request the map screens call (as LogUtil.request; the
 * permission library itself is not in the tree): asks the host fragment's activity for the
 * permissions, then runs the granted action, or the callbacks added with addCallback when any is
 * refused. Already granted permissions run the granted action at once.
 */
public final class LocationPermissionRequest {
    public final Function1 onGranted;
    public final List<Function1> onDenied = new ArrayList<>();

    private LocationPermissionRequest(Function1 onGranted) {
        this.onGranted = onGranted;
    }

    public static LocationPermissionRequest request(Fragment host, String[] permissions, Function1 onGranted) {
        LocationPermissionRequest request = new LocationPermissionRequest(onGranted);
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(host.requireContext(), permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            request.deliver(true);
            return request;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.request = request;
        Bundle args = new Bundle();
        args.putStringArray("permissions", permissions);
        fragment.setArguments(args);
        FragmentManager manager = host.getChildFragmentManager();
        manager.beginTransaction().add(fragment, "permission_request").commitAllowingStateLoss();
        return request;
    }

    public LocationPermissionRequest addCallback(Function1 callback) {
        onDenied.add(callback);
        return this;
    }

    void deliver(boolean granted) {
        // The callbacks get the permission's state, as the map callbacks read it.
        LocationResult result = new LocationResult(granted, false, () -> { });
        if (granted) {
            onGranted.invoke(result);
        } else {
            for (Function1 callback : onDenied) callback.invoke(result);
        }
    }

    /** Headless fragment that asks for the permissions and reports the answer once. */
    public static final class RequestFragment extends Fragment {
        LocationPermissionRequest request;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (request == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(requireArguments().getStringArray("permissions"), 24);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) granted &= result == PackageManager.PERMISSION_GRANTED;
            LocationPermissionRequest pending = request;
            request = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (pending != null) pending.deliver(granted);
        }
    }
}
