/*
 * Stands in for the app's image host (cdn.example in the seed; see BackendStandIn): each image the
 * seed names, https://cdn.example/KIND/NAME.png, is answered with a small PNG of one plain colour
 * per kind (banner, promo, news, product, category, payment), made at request time.
 */
package backend;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;
import javax.imageio.ImageIO;

final class Images {

    /** The host of the seed's image addresses. */
    static final String HOST = "cdn.example";

    private static final Map<String, Integer> COLOURS = Map.of(
            "banner", 0xC62828, "promo", 0xEF6C00, "news", 0x1565C0,
            "product", 0x2E7D32, "category", 0x6A1B9A, "payment", 0x546E7A);

    private Images() {}

    /** The PNG for a path below the host (/KIND/NAME.png); a kind not listed is grey. Banners are twice as wide as high. */
    static byte[] png(String path) throws IOException {
        String kind = path.replaceFirst("^/([^/]*).*", "$1");
        int width = kind.equals("banner") ? 128 : 64;
        BufferedImage image = new BufferedImage(width, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = COLOURS.getOrDefault(kind, 0x9E9E9E);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
