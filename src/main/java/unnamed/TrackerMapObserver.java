/*
 * Handles values delivered to one TrackerLocationFragment, and the int type fixed at construction
 * picks the handler. Types 0, 5, 6, 7 and the default handle location-permission results, 1
 * handles the cart's delivery point, 2 handles route directions, and 3 and 4 handle two
 * order-status sources. Cases 1 and 2 share the fragment's riderMarker, and case 2 also replaces
 * destinationMarker, lastLocation and route, removing each old object before adding its successor.
 * The map field must be assigned before any drawing handler runs, or the uninitialized-property
 * exception is thrown. Case 5 keeps that order by subscribing types 1 and 2 to the cart and
 * directions data only after it configures the map. Every path returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;

import kotlin.Unit;

import android.content.Context;
import android.location.Location;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import ph.ixrabex.shakeysapp.domain.model.cart.Cart;
import ph.ixrabex.shakeysapp.domain.model.cart.DeliveryAddress;
import ph.ixrabex.shakeysapp.domain.model.tracking.NotifsTrackingStatus;
import ph.ixrabex.shakeysapp.domain.model.tracking.TrackingStatus;
import ph.ixrabex.shakeysapp.presentation.tracker.map.TrackerLocationFragment;

public final class TrackerMapObserver implements FragmentAction {
    /**
     * Picks the branch in invoke. Values 0 through 7 are handled separately, and any other value
     * takes the default branch, which differs from case 0 only in the toast's string resource.
     */
    public final int type;
    public final TrackerLocationFragment fragment;

    public TrackerMapObserver(TrackerLocationFragment trackerLocationFragment, int type) {
        this.type = type;
        this.fragment = trackerLocationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.type;
        String str = null;
        Unit unit = Unit.INSTANCE;
        TrackerLocationFragment trackerLocationFragment = this.fragment;
        switch (mode) {
            case 0:
                LocationResult locationResult = (LocationResult) obj;
                // The getClass() call is a null check, so a null result throws
                // NullPointerException here.
                locationResult.getClass();
                // A denied result shows a short toast (length 0). Otherwise the handler retries
                // only when canRetry allows it, and a result that is neither denied nor retryable
                // does nothing.
                if (locationResult.isDenied()) {
                    Toast.makeText(trackerLocationFragment.requireContext(), trackerLocationFragment.getString(2132083739), 0).show();
                } else if (locationResult.canRetry()) {
                    locationResult.retry();
                }
                return unit;
            case 1:
                Cart cart = (Cart) obj;
                // The cart's transaction number is published to CartViewModels.transactionEvents
                // before any map work, even when no marker can be drawn.
                CartViewModels.transactionEvents.setValue(new EventWrapper(cart.getTransactionNumber()));
                DeliveryAddress deliveryAddress = cart.getDeliveryAddress();
                String latitude;
                Double latitudeValue;
                if (deliveryAddress != null && (latitude = deliveryAddress.getLatitude()) != null) {
                    latitudeValue = StringsKt.toDoubleOrNull(latitude);
                } else {
                    latitudeValue = null;
                }
                DeliveryAddress deliveryAddress2 = cart.getDeliveryAddress();
                String longitude;
                Double longitudeValue;
                if (deliveryAddress2 != null && (longitude = deliveryAddress2.getLongitude()) != null) {
                    longitudeValue = StringsKt.toDoubleOrNull(longitude);
                } else {
                    longitudeValue = null;
                }
                LatLng deliveryLatLng;
                if (latitudeValue != null && longitudeValue != null) {
                    deliveryLatLng = new LatLng(latitudeValue.doubleValue(), longitudeValue.doubleValue());
                } else {
                    deliveryLatLng = null;
                }
                if (deliveryLatLng != null) {
                    // The previous riderMarker is removed first so the new one replaces it. Case 2
                    // writes the same field.
                    Marker marker = trackerLocationFragment.riderMarker;
                    if (marker != null) {
                        marker.remove();
                    }
                    GoogleMap googleMap = trackerLocationFragment.map;
                    if (googleMap == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("map");
                        throw null;
                    }
                    MarkerOptions position = new MarkerOptions().position(deliveryLatLng);
                    Context requireContext = trackerLocationFragment.requireContext();
                    requireContext.getClass();
                    // The new marker is stored in riderMarker so the next cart or directions
                    // update can remove it.
                    trackerLocationFragment.riderMarker = googleMap.addMarker(position.icon(MapUtils.drawableToBitmapDescriptor(2131231183, requireContext)));
                }
                return unit;
            case 2:
                TrackingUpdate trackingUpdate = (TrackingUpdate) obj;
                trackingUpdate.getClass();
                Marker marker2 = trackerLocationFragment.destinationMarker;
                if (marker2 != null) {
                    marker2.remove();
                }
                double defaultCoordinate = 0.0d;
                Double startLat;
                Double startLng;
                // Only the first leg of the first route is read, so an empty routes or legs list
                // makes get(0) throw. A missing latitude or longitude becomes 0.0, so the marker
                // can land at 0,0 instead of being skipped.
                LatLng latLng = new LatLng((startLat = ((DirectionLeg) ((TrackingLeg) trackingUpdate.getRoutes().get(0)).getLegs().get(0)).getStartLocation().getLat()) != null ? startLat.doubleValue() : 0.0d, (startLng = ((DirectionLeg) ((TrackingLeg) trackingUpdate.getRoutes().get(0)).getLegs().get(0)).getStartLocation().getLng()) != null ? startLng.doubleValue() : 0.0d);
                Location location = trackerLocationFragment.lastLocation;
                // The marker is rotated by the bearing from the previous lastLocation to the new
                // start point, and the bearing is 0 when there is no previous location.
                float bearingTo = location != null ? location.bearingTo(MapUtils.toLocation(latLng)) : 0.0f;
                GoogleMap googleMap2 = trackerLocationFragment.map;
                if (googleMap2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("map");
                    throw null;
                }
                MarkerOptions rotation = new MarkerOptions().position(latLng).rotation(bearingTo);
                Context requireContext2 = trackerLocationFragment.requireContext();
                requireContext2.getClass();
                // flat(true) makes the marker lie on the map surface, so its rotation is relative
                // to the map rather than the screen.
                trackerLocationFragment.destinationMarker = googleMap2.addMarker(rotation.icon(MapUtils.drawableToBitmapDescriptor(2131231184, requireContext2)).flat(true));
                // lastLocation advances to this start point, so the next update measures its
                // bearing from here.
                trackerLocationFragment.lastLocation = MapUtils.toLocation(latLng);
                Marker marker3 = trackerLocationFragment.riderMarker;
                if (marker3 != null) {
                    marker3.remove();
                }
                GoogleMap googleMap3 = trackerLocationFragment.map;
                if (googleMap3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("map");
                    throw null;
                }
                Double endLat;
                Double endLng;
                // riderMarker moves to the leg's end location, with the same 0.0 fallback for
                // missing values. This replaces any marker that case 1 placed.
                MarkerOptions position2 = new MarkerOptions().position(new LatLng((endLat = ((DirectionLeg) ((TrackingLeg) trackingUpdate.getRoutes().get(0)).getLegs().get(0)).getEndLocation().getLat()) != null ? endLat.doubleValue() : 0.0d, (endLng = ((DirectionLeg) ((TrackingLeg) trackingUpdate.getRoutes().get(0)).getLegs().get(0)).getEndLocation().getLng()) != null ? endLng.doubleValue() : defaultCoordinate));
                Context requireContext3 = trackerLocationFragment.requireContext();
                requireContext3.getClass();
                trackerLocationFragment.riderMarker = googleMap3.addMarker(position2.icon(MapUtils.drawableToBitmapDescriptor(2131231183, requireContext3)).flat(true));
                // Each step contributes its start point only when both coordinates exist, and
                // filterNotNull drops the rest. A null steps list skips this part entirely.
                Iterable steps = ((DirectionLeg) ((TrackingLeg) trackingUpdate.getRoutes().get(0)).getLegs().get(0)).getSteps();
                Iterable stepPoints;
                if (steps != null) {
                    ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(steps, 10));
                    for (StepsItem stepsItem : (Iterable<StepsItem>) steps) {
                        StepLocation startLocation = stepsItem.getStartLocation();
                        arrayList.add((startLocation != null ? startLocation.getLat() : null) != null && stepsItem.getStartLocation().getLng() != null ? new LatLng(stepsItem.getStartLocation().getLat().doubleValue(), stepsItem.getStartLocation().getLng().doubleValue()) : null);
                    }
                    stepPoints = CollectionsKt.filterNotNull(arrayList);
                } else {
                    stepPoints = null;
                }
                Marker marker4 = trackerLocationFragment.destinationMarker;
                // These getClass() calls throw if either marker or its position is null.
                marker4.getClass();
                LatLng position3 = marker4.getPosition();
                position3.getClass();
                Marker marker5 = trackerLocationFragment.riderMarker;
                marker5.getClass();
                LatLng position4 = marker5.getPosition();
                position4.getClass();
                // The bounds cover both markers and every step start point. The camera animates to
                // fit them with 200 pixels of padding.
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                builder.include(position3);
                builder.include(position4);
                if (stepPoints != null) {
                    for (LatLng point : (Iterable<LatLng>) stepPoints) {
                        builder.include(point);
                    }
                }
                GoogleMap googleMap4 = trackerLocationFragment.map;
                if (googleMap4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("map");
                    throw null;
                }
                googleMap4.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 200));
                // The old route line is removed even when no new one follows, so a missing
                // polyline or points string leaves no route drawn.
                Polyline polyline = trackerLocationFragment.route;
                if (polyline != null) {
                    polyline.remove();
                }
                TrackingPolyline overviewPolyline = ((TrackingLeg) trackingUpdate.getRoutes().get(0)).getPolyline();
                if (overviewPolyline != null) {
                    String encoded = overviewPolyline.getPoints();
                    if (encoded != null) {
                        // Decodes the encoded polyline string into map points.
                        int length = encoded.length();
                        ArrayList<LatLng> points = new ArrayList<>();
                        int index = 0;
                        // latE5 and lngE5 are running totals in units of 1e-5 degrees. Each
                        // decoded value is a delta added to the previous point's coordinate.
                        int latE5 = 0;
                        int lngE5 = 0;
                        decode:
                        while (index < length) {
                            // Each value is read in 5-bit chunks, least significant first. A chunk
                            // is the character minus 64, and a chunk of 31 or more means more
                            // chunks follow. Starting the result at 1 offsets subtracting 64
                            // instead of 63, so the sum matches the usual masked value. For
                            // example, 'A' gives chunk 1 and result 2, while '@' gives chunk 0 and
                            // result 1.
                            int result = 1;
                            int shift = 0;
                            while (true) {
                                int next = index + 1;
                                int chunk = encoded.charAt(index) - 64;
                                result += chunk << shift;
                                shift += 5;
                                if (chunk < 31) {
                                    // The low bit carries the sign. An even result gives result >>
                                    // 1, and an odd one gives its bitwise complement. For example,
                                    // result 2 gives +1, and result 1 gives ~0, which is -1.
                                    latE5 = ((result & 1) != 0 ? ~(result >> 1) : result >> 1) + latE5;
                                    int result2 = 1;
                                    int shift2 = 0;
                                    while (true) {
                                        // Longitude is decoded right after latitude with the same
                                        // scheme. The string must end on a complete pair, or
                                        // charAt reads past the end and throws.
                                        index = next + 1;
                                        int chunk2 = encoded.charAt(next) - 64;
                                        result2 += chunk2 << shift2;
                                        shift2 += 5;
                                        if (chunk2 < 31) {
                                            int delta = result2 >> 1;
                                            if ((result2 & 1) != 0) {
                                                // XOR with all ones is the same complement used for
                                                // latitude.
                                                delta ^= 0xffffffff;
                                            }
                                            lngE5 += delta;
                                            // Each pair becomes one point scaled by 1e-5, and
                                            // continue decode resumes the outer loop at the next
                                            // latitude.
                                            points.add(new LatLng(latE5 * 1.0E-5d, lngE5 * 1.0E-5d));
                                            continue decode;
                                        }
                                        next = index;
                                    }
                                }
                                // A latitude continuation chunk was read, so the index moves
                                // forward to the next character.
                                index = next;
                            }
                        }
                        // The decoded points are drawn in a color resource. The line is kept in
                        // route so the next directions update can remove it.
                        PolylineOptions color = new PolylineOptions().color(trackerLocationFragment.requireContext().getColor(2131100958)).addAll(points);
                        color.getClass();
                        GoogleMap googleMap5 = trackerLocationFragment.map;
                        if (googleMap5 != null) {
                            trackerLocationFragment.route = googleMap5.addPolyline(color);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("map");
                            throw null;
                        }
                    }
                }
                return unit;
            case 3:
                TrackingStatus trackingStatus = (TrackingStatus) obj;
                // The statuses "arrived" and "completed" close the tracker by popping the
                // navigation back stack, and any other status is ignored.
                if (Intrinsics.areEqual(trackingStatus.getStatus(), "arrived") || Intrinsics.areEqual(trackingStatus.getStatus(), "completed")) {
                    NavController navController = FragmentNavUtils.findNavController(trackerLocationFragment);
                    if (!(navController instanceof NavController)) {
                        navController.popBackStack();
                    } else {
                        NavigationController.popBackStack((NavController) navController);
                    }
                }
                return unit;
            case 4:
                NotifsTrackingStatus notifsTrackingStatus = (NotifsTrackingStatus) obj;
                if (notifsTrackingStatus != null) {
                    str = notifsTrackingStatus.getOrderId();
                } else {
                    str = null;
                }
                Cart cart2 = (Cart) trackerLocationFragment.getViewModel().cart.getValue();
                // The notification must refer to the cart being tracked, so its order id is
                // compared with the cart's transaction number. If both are null the ids match, but
                // the status is then null and nothing pops. For example, order "A1" against
                // transaction "A1" with status "completed" pops, while the same notification
                // against transaction "B2" does not.
                if (Intrinsics.areEqual(str, cart2 != null ? cart2.getTransactionNumber() : null) && (Intrinsics.areEqual(notifsTrackingStatus != null ? notifsTrackingStatus.formattedStatus() : null, "arrived") || Intrinsics.areEqual(notifsTrackingStatus != null ? notifsTrackingStatus.formattedStatus() : null, "completed"))) {
                    NavController navController = FragmentNavUtils.findNavController(trackerLocationFragment);
                    if (!(navController instanceof NavController)) {
                        navController.popBackStack();
                    } else {
                        NavigationController.popBackStack((NavController) navController);
                    }
                }
                return unit;
            case 5:
                ((LocationResult) obj).getClass();
                GoogleMap googleMap6 = trackerLocationFragment.map;
                if (googleMap6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("map");
                    throw null;
                }
                // This case shows the my-location layer but hides its button and sets map type 3
                // (terrain).
                googleMap6.setMyLocationEnabled(true);
                GoogleMap googleMap7 = trackerLocationFragment.map;
                if (googleMap7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("map");
                    throw null;
                }
                googleMap7.getUiSettings().setMyLocationButtonEnabled(false);
                GoogleMap googleMap8 = trackerLocationFragment.map;
                if (googleMap8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("map");
                    throw null;
                }
                googleMap8.setMapType(3);
                GoogleMap googleMap9 = trackerLocationFragment.map;
                if (googleMap9 != null) {
                    FragmentTrackerMapsBinding cardFormBinding = trackerLocationFragment.binding;
                    if (cardFormBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // getHeight() is read at this moment. If the bottom layout has not been laid
                    // out yet, it returns 0 and no bottom padding is applied.
                    googleMap9.setPadding(0, 0, 0, ((ConstraintLayout) cardFormBinding.bottomLayout).getHeight());
                    // The cart and directions observers are attached only here, after the map is
                    // configured, because cases 1 and 2 throw when map is unset. Each run of this
                    // case adds another pair of observers tied to the view lifecycle.
                    trackerLocationFragment.getViewModel().cart.observe(trackerLocationFragment.getViewLifecycleOwner(), new FunctionObserver(new TrackerMapObserver(trackerLocationFragment, 1), 8));
                    trackerLocationFragment.getViewModel().directions.observe(trackerLocationFragment.getViewLifecycleOwner(), new FunctionObserver(new TrackerMapObserver(trackerLocationFragment, 2), 8));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("map");
                    throw null;
                }
                return unit;
            case 6:
                ((LocationResult) obj).getClass();
                // Apart from the null check, this case ignores the result and shows a short toast.
                Toast.makeText(trackerLocationFragment.requireContext(), trackerLocationFragment.getString(2132083738), 0).show();
                return unit;
            case 7:
                LocationResult locationResult2 = (LocationResult) obj;
                locationResult2.getClass();
                // When access is granted, the handler asks the child SupportMapFragment for its
                // map and hands it to permissionCallback, and nothing happens if that fragment is
                // absent. Otherwise it launches the permission request through the result's
                // launcher.
                if (locationResult2.isGranted()) {
                    SupportMapFragment supportMapFragment = (SupportMapFragment) trackerLocationFragment.getChildFragmentManager().findFragmentById(2131428627);
                    if (supportMapFragment != null) {
                        supportMapFragment.getMapAsync(trackerLocationFragment.permissionCallback);
                    }
                } else {
                    locationResult2.launcher.launch();
                }
                return unit;
            default:
                // This branch matches case 0 except for the toast's string resource.
                LocationResult locationResult3 = (LocationResult) obj;
                locationResult3.getClass();
                if (locationResult3.isDenied()) {
                    Toast.makeText(trackerLocationFragment.requireContext(), trackerLocationFragment.getString(2132083738), 0).show();
                } else if (locationResult3.canRetry()) {
                    locationResult3.retry();
                }
                return unit;
        }
    }
}
