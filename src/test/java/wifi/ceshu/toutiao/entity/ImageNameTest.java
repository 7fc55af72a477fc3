/*
 * Checks the file names that the emotion and head image entities derive from their fields: an
 * emotion name is its uid plus an extension chosen by format, a head name is its imgid, or else
 * its resource id, plus ".png".
 */
package wifi.ceshu.toutiao.entity;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The file names that the emotion and head images are saved under. */
public class ImageNameTest {

    @Test
    public void emotionNamesFollowTheFormat() {
        EmotionEntity emotion = new EmotionEntity();
        emotion.setUid("a1");
        // Only "gif", "jpg" and "jpeg" give their own extension, with jpeg shortened to jpg;
        // "image/GIF", "webp" and null all fall back to png.
        String[][] cases = {{"gif", "a1.gif"}, {"image/GIF", "a1.png"}, {"jpg", "a1.jpg"}, {"jpeg", "a1.jpg"},
                {"png", "a1.png"}, {"webp", "a1.png"}, {null, "a1.png"}};
        for (String[] c : cases) {
            emotion.setFormat(c[0]);
            // The format is the failure message, so a failing case names itself.
            assertEquals(c[0], c[1], emotion.getImgName());
        }
    }

    @Test
    public void headImagesAreNamedByIdElseByResource() {
        HeadImgEntity head = new HeadImgEntity();
        head.setResId(7);
        assertEquals("7.png", head.getImgName());
        // A null imgid falls back to the resource id, as before any imgid was set.
        head.setImgid(null);
        assertEquals("7.png", head.getImgName());
        head.setImgid("x");
        assertEquals("x.png", head.getImgName());
    }
}
