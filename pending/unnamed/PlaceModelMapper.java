/*
 * Converts Places data objects into public model values, and the kind field chooses the
 * conversion. Kind 0 builds an Area, and kind 1 trims a resource name to the text after its last
 * "places/". Kinds 2 and 3 build a link from a URI and a text read from two different source
 * types, and any other kind builds a Landmark. Each call casts its argument to the type its kind
 * expects, so a mismatched input throws ClassCastException.
 */
package unnamed;

import com.google.android.libraries.places.api.model.Area;
import com.google.android.libraries.places.api.model.Landmark;
import com.google.android.libraries.places.api.model.n;
import com.google.common.collect.ImmutableSet;

import java.util.function.Function;

public final class PlaceModelMapper implements Function {

    /**
     * Shared instance for kind 1, the resource-name trimmer.
     */
    public static final PlaceModelMapper KIND_ONE = new PlaceModelMapper(1);
    public final int kind;

    public PlaceModelMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        UrlOptions urlOptions;
        ImmutableSet defaultSet;
        switch (this.kind) {
            case 0:
                com.google.android.libraries.places.internal.b9 areaData = (com.google.android.libraries.places.internal.b9) obj;
                com.google.android.libraries.places.api.model.i0 areaBuilder = new com.google.android.libraries.places.api.model.i0();
                // All four copied values, two of them read from the nested value, pass through
                // BaseOffset.normalize before the builder stores them.
                areaBuilder.a = BaseOffset.normalize(areaData.q());
                areaBuilder.b = BaseOffset.normalize(areaData.r());
                areaBuilder.c = BaseOffset.normalize(areaData.s().q());
                areaBuilder.d = BaseOffset.normalize(areaData.s().r());
                int containmentCode = areaData.t();
                Area.Containment containment = Area.Containment.CONTAINMENT_UNSPECIFIED;
                // Subtracting 2 realigns the raw code: 3 gives WITHIN, 4 gives OUTSKIRTS and 5
                // gives NEAR. Every other code, including 2, keeps CONTAINMENT_UNSPECIFIED.
                switch (containmentCode - 2) {
                    case 1:
                        containment = Area.Containment.WITHIN;
                        break;
                    case 2:
                        containment = Area.Containment.OUTSKIRTS;
                        break;
                    case 3:
                        containment = Area.Containment.NEAR;
                        break;
                }
                areaBuilder.e = containment;
                return areaBuilder.a();
            case 1:
                String resourceName = (String) obj;
                // Keeps what follows the last "places/", so "a/places/xyz" gives "xyz". Without
                // that marker, lastIndexOf yields -1 and the cut starts at index 6, and a string
                // shorter than 6 characters throws.
                return resourceName.substring(resourceName.lastIndexOf("places/") + 7);
            case 2:
                com.google.android.libraries.places.internal.f9 source = (com.google.android.libraries.places.internal.f9) obj;
                String uri = source.r();
                // A scheme-relative URI that starts with "//" gets "https:" prepended, so
                // UriParser receives an absolute URI.
                if (uri.startsWith("//")) {
                    uri = "https:".concat(uri);
                }
                String text = source.q();
                LinkBuilder builder = new LinkBuilder();
                defaultSet = UriParser.defaults;
                urlOptions = UrlOptions.DEFAULT;
                builder.setUri(UriParser.parse(uri, urlOptions));
                builder.setText(text);
                return builder.build().value;
            // Follows the same steps as kind 2 but reads the URI and the text from a different
            // source type.
            case 3:
                com.google.android.libraries.places.internal.wa source2 = (com.google.android.libraries.places.internal.wa) obj;
                String uri2 = source2.r();
                if (uri2.startsWith("//")) {
                    uri2 = "https:".concat(uri2);
                }
                String text2 = source2.q();
                LinkBuilder builder2 = new LinkBuilder();
                defaultSet = UriParser.defaults;
                urlOptions = UrlOptions.DEFAULT;
                builder2.setUri(UriParser.parse(uri2, urlOptions));
                builder2.setText(text2);
                return builder2.build().value;
            default:
                com.google.android.libraries.places.internal.c9 landmarkData = (com.google.android.libraries.places.internal.c9) obj;
                // The travel distance is read only when u() reports it present; otherwise it stays
                // null, and the builder's h field is left null as well.
                Float travelDistance = landmarkData.u() ? landmarkData.v() : null;
                float straightLineDistance = landmarkData.t();
                n landmarkBuilder = new n();
                landmarkBuilder.a = BaseOffset.normalize(landmarkData.q());
                landmarkBuilder.b = BaseOffset.normalize(landmarkData.r());
                landmarkBuilder.c = BaseOffset.normalize(landmarkData.s().q());
                landmarkBuilder.d = BaseOffset.normalize(landmarkData.s().r());
                int relationshipCode = landmarkData.w();
                Landmark.SpatialRelationship spatialRelationship = Landmark.SpatialRelationship.BEHIND;
                // Codes 2 through 7 map in order to NEAR, WITHIN, BESIDE, ACROSS_THE_ROAD,
                // DOWN_THE_ROAD and AROUND_THE_CORNER; any other code keeps the BEHIND default.
                switch (relationshipCode - 2) {
                    case 0:
                        spatialRelationship = Landmark.SpatialRelationship.NEAR;
                        break;
                    case 1:
                        spatialRelationship = Landmark.SpatialRelationship.WITHIN;
                        break;
                    case 2:
                        spatialRelationship = Landmark.SpatialRelationship.BESIDE;
                        break;
                    case 3:
                        spatialRelationship = Landmark.SpatialRelationship.ACROSS_THE_ROAD;
                        break;
                    case 4:
                        spatialRelationship = Landmark.SpatialRelationship.DOWN_THE_ROAD;
                        break;
                    case 5:
                        spatialRelationship = Landmark.SpatialRelationship.AROUND_THE_CORNER;
                        break;
                }
                landmarkBuilder.f = spatialRelationship;
                // Both distances are widened from float to double, and the straight-line distance
                // is always set.
                landmarkBuilder.g = (double) straightLineDistance;
                landmarkBuilder.h = travelDistance != null ? Double.valueOf((double) travelDistance.floatValue()) : null;
                return landmarkBuilder.a();
        }
    }
}
