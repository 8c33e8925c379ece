/*
 * Checks the image previewer and the long-image screen. The previewer is given a list of sources
 * and a start index in its intent; the tests check its page counter, that the save button shows
 * only for http sources and hides once that image is saved, and that saving from a page other than
 * the first writes the image shown. The long-image screen is given a file path, which a save moves
 * to a digits-only name, or a null path, which makes the save fail.
 */
package com.brisatia.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;

import com.brisatia.TestApp;
import com.brisatia.ui.image_preview.ImagePreviewActivity;
import com.brisatia.ui.large_image.LargeImageActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The image previewer (paging, saving an online image once) and the long-image screen (saving the picture). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ImageViewerTest {
    @Rule
    public final TestApp app = new TestApp().withLoggedInUser();

    @Test
    public void thePreviewCountsPagesAndOffersSaveOnlyForOnlineImages() throws Exception {
        // Three sources, but the "add" entry does not count as a page, so starting at index 1
        // shows "2/2".
        ArrayList<String> images = new ArrayList<>(List.of("/sdcard/DCIM/card.jpg", "http://img.example/card/back.jpg", "add"));
        Intent intent = new Intent(TestApp.app(), ImagePreviewActivity.class)
                .putStringArrayListExtra(ImagePreviewActivity.PAGE_SOURCE, images).putExtra(ImagePreviewActivity.PAGE_INDEX, 1);
        ImagePreviewActivity preview = app.launch(ImagePreviewActivity.class, intent);
        assertEquals("the add tile is no page", "2/2", TestApp.text(preview, "image_index"));
        View save = TestApp.view(preview, "image_save");
        assertTrue(save.isShown());

        TestApp.tap(save);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // After a save the same online page no longer offers saving.
        assertFalse("a saved image is not offered again", save.isShown());

        ((androidx.viewpager.widget.ViewPager) TestApp.view(preview, "image_preview_viewpage")).setCurrentItem(0);
        TestApp.settle(100);
        assertEquals("1/2", TestApp.text(preview, "image_index"));
        // Paging back to the local path updates the counter to "1/2" and hides the save button.
        assertFalse("a picture on the device has no save", save.isShown());
    }

    /**
     * NATIVE graphics mode lets BitmapFactory read the real size of the saved file.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void savingAPageOpenedPastTheFirstSavesThePictureShown() throws Exception {
        ArrayList<String> images = new ArrayList<>(List.of(TestApp.served("files/tall.png"), TestApp.served("files/wide.png")));
        Intent intent = new Intent(TestApp.app(), ImagePreviewActivity.class)
                .putStringArrayListExtra(ImagePreviewActivity.PAGE_SOURCE, images).putExtra(ImagePreviewActivity.PAGE_INDEX, 1);
        // Index 1 starts the previewer on the wide picture, past the first page.
        ImagePreviewActivity preview = app.open(ImagePreviewActivity.class, intent);
        assertEquals("2/2", TestApp.text(preview, "image_index"));

        TestApp.tap(TestApp.view(preview, "image_save"));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        BitmapFactory.Options saved = new BitmapFactory.Options();
        saved.inJustDecodeBounds = true;
        // inJustDecodeBounds reads only width and height; the file is looked for in the app's
        // external Pictures folder under the source's file name.
        BitmapFactory.decodeFile(new File(TestApp.app().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "wide.png").getPath(), saved);
        // Width greater than height tells wide.png apart from tall.png, the picture on page 0.
        assertTrue("the wide picture, not the tall one", saved.outWidth > saved.outHeight);
    }

    @Test
    public void theLongImageIsSavedUnderANewName() throws Exception {
        File shot = new File(TestApp.app().getCacheDir(), "cache.jpg");
        // Three bytes are enough, since the test checks only where the file goes, not its picture.
        Files.write(shot.toPath(), new byte[]{1, 2, 3});
        LargeImageActivity screen = app.launch(LargeImageActivity.class, new Intent(TestApp.app(), LargeImageActivity.class).putExtra("filePath", shot.getPath()));
        TestApp.tap(TestApp.view(screen, "large_save"));
        assertEquals("已保存", ShadowToast.getTextOfLatestToast());
        // The cache file is gone, and exactly one file whose name is all digits plus ".jpg" sits
        // in the same folder.
        assertFalse(shot.exists());
        File[] saved = shot.getParentFile().listFiles((dir, name) -> name.matches("\\d+\\.jpg"));
        assertEquals(1, saved.length);
    }

    @Test
    public void aLongImageThatCouldNotBeWrittenIsNotSaved() throws Exception {
        // the page's capture failed to write, so the viewer gets no path
        LargeImageActivity screen = app.launch(LargeImageActivity.class, new Intent(TestApp.app(), LargeImageActivity.class).putExtra("filePath", (String) null));
        TestApp.tap(TestApp.view(screen, "large_save"));
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
    }
}
