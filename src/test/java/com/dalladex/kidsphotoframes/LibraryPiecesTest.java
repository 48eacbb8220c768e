/*
 * Exercises small library classes directly, split by the Enclosed runner into a plain JUnit group
 * and a Robolectric group for classes that need Android framework objects. The plain tests build
 * their inputs by hand, such as UTF-8 label arrays for suffix lookup and node lists linked through
 * public fields, then check the result of each class's public call or fields. The Android group
 * reads a ripple's private color through reflection, builds topics requests for two API versions,
 * and compares a constant with the platform's AD_SERVICES extension version.
 */
package com.dalladex.kidsphotoframes;

import static org.junit.Assert.*;

import android.adservices.topics.GetTopicsRequest;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.RippleDrawable;
import android.os.ext.SdkExtensions;
import android.view.ContextThemeWrapper;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.animation.Keyframe;
import app.ui.ripple.RippleDrawables;
import app.util.ConstantProvider;
import app.viewmodel.CloseableViewModel;
import composition.Composition;
import linkedlist.Node;
import linkedlist.NodeIterator;
import linkedlist.NodeList;
import publicsuffix.PublicSuffixList;
import topics.ApiTopicsManager;
import topics.TopicsRequest;

import org.junit.Test;
import org.junit.experimental.runners.Enclosed;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;

/** Library pieces of the first commit, each through its public call. */
@RunWith(Enclosed.class)
public class LibraryPiecesTest {

    public static class PlainJava {
        /**
         * Turns each domain label into its UTF-8 bytes in the same order, so "bbc", "co", "uk"
         * becomes three byte arrays in the form findRule takes.
         */
        private static byte[][] labels(String... parts) {
            byte[][] out = new byte[parts.length][];
            for (int i = 0; i < parts.length; i++) out[i] = parts[i].getBytes(StandardCharsets.UTF_8);
            return out;
        }

        /** NodeList has no put: the test links the nodes through the public fields. */
        private static NodeList listOf(String... keys) {
            NodeList list = new NodeList();
            for (String key : keys) {
                // Each value is the upper-cased key, which is why toString later shows pairs like
                // a=A.
                Node node = new Node(key, key.toUpperCase());
                // The first node becomes head; later ones go after tail with links in both
                // directions, and size is counted by hand to match the links.
                if (list.tail == null) list.head = node;
                else { list.tail.next = node; node.previous = list.tail; }
                list.tail = node;
                list.size++;
            }
            return list;
        }

        @Test
        public void publicSuffixRulesFromShippedFile() throws Exception {
            PublicSuffixList list = new PublicSuffixList();
            list.loadRules();
            // A latch count of zero shows that loading had finished before the lookups below run.
            assertEquals(0, list.loadLatch.getCount());
            // bbc.co.uk: the rule under the registrable label is co.uk.
            assertEquals("co.uk", PublicSuffixList.findRule(list.rules, labels("bbc", "co", "uk"), 1));
            // A wildcard label at index 0 matches the wildcard rule itself.
            assertEquals("*.ck", PublicSuffixList.findRule(list.rules, labels("*", "ck"), 0));
            // Exception rules are kept in their own list and are looked up with the same call.
            assertEquals("www.ck", PublicSuffixList.findRule(list.exceptionRules, labels("www", "ck"), 0));
            // A label covered by no rule gives null rather than a default.
            assertNull(PublicSuffixList.findRule(list.rules, labels("example", "zz"), 1));
        }

        @Test
        public void nodeListRemovalKeepsLiveIteratorGoing() {
            NodeList list = listOf("a", "b", "c");
            // The iterator is taken before the removal, so the test checks that removing the node
            // it would visit next does not break it: after a it goes straight to c.
            java.util.Iterator it = list.iterator();
            assertEquals("a", ((Node) it.next()).key);
            assertEquals("B", list.remove("b"));
            assertEquals("c", ((Node) it.next()).key);
            assertFalse(it.hasNext());
            // toString lists the remaining key=value pairs in link order.
            assertEquals("[a=A, c=C]", list.toString());
            // Removing an absent key returns null.
            assertNull(list.remove("zz"));
        }

        @Test
        public void nodeIteratorRestartsAfterItsHeadIsRemoved() {
            NodeList list = listOf("a", "b");
            NodeIterator it = new NodeIterator(list);
            // The test puts the iterator into list.iterators itself; after its current node is
            // removed the iterator must still go on and yield b.
            list.iterators.put(it, Boolean.FALSE);
            assertEquals("a", ((Node) it.next()).key);
            list.remove("a");
            assertTrue(it.hasNext());
            assertEquals("b", ((Node) it.next()).key);
            assertFalse(it.hasNext());
        }

        @Test
        public void keyframeProgressIsItsShareOfTheComposition() {
            Composition composition = new Composition();
            // The composition spans frames 10 to 70, that is 60 frames, so a keyframe starting at
            // 25 sits at (25 - 10) / 60 = 0.25 and one ending at 40 at (40 - 10) / 60 = 0.5.
            composition.startFrame = 10f;
            composition.endFrame = 70f;
            Keyframe keyframe = new Keyframe(composition, 0f, 1f, null, 25f, 40f);
            assertEquals(0.25f, keyframe.getStartProgress(), 1e-6f);
            assertEquals(0.5f, keyframe.getEndProgress(), 1e-6f);
            // A null end frame makes the end progress exactly 1, hence the zero tolerance.
            assertEquals(1f, new Keyframe(composition, 0f, 1f, null, null, 25f).getEndProgress(), 0f);
        }

        @Test
        public void referenceCleanerStopsWhenItsThreadIsInterrupted() throws Exception {
            Thread cleaner = new Thread(new app.frames.FrameTask(new cleanup.ReferenceCleaner(), 24));
            // A daemon thread cannot keep the test JVM alive if it ignores the interrupt; join
            // waits at most two seconds before the check.
            cleaner.setDaemon(true);
            cleaner.start();
            cleaner.interrupt();
            cleaner.join(2000);
            assertFalse(cleaner.isAlive());
        }

        @Test
        public void closeableViewModelIsEmptiedWhenItsStoreClears() {
            ViewModelStore store = new ViewModelStore();
            // The provider builds the model through FACTORY and keeps it in store, so
            // store.clear() reaches its cleanup.
            CloseableViewModel model = new ViewModelProvider(store, CloseableViewModel.FACTORY).get(CloseableViewModel.class);
            // The closeables storage is filled through its public arrays, one entry with size 1,
            // so clearing has something to empty.
            model.closeables.values[0] = "entry";
            model.closeables.size = 1;
            store.clear();
            assertEquals(0, model.closeables.size);
            assertNull(model.closeables.values[0]);
        }
    }

    @RunWith(RobolectricTestRunner.class)
    public static class OnAndroid {
        private static int rippleColor(Context context) {
            RippleDrawable ripple = (RippleDrawable) RippleDrawables.create(context, 4);
            // RippleDrawable keeps its color in private state, so reflection reads mState and then
            // its mColor list.
            Object state = ReflectionHelpers.getField(ripple, "mState");
            return ((ColorStateList) ReflectionHelpers.getField(state, "mColor")).getDefaultColor();
        }

        @Test
        public void rippleTakesTheThemeHighlightElseTransparent() {
            Context app = RuntimeEnvironment.getApplication();
            // AppTheme supplies a highlight color; under the device default theme the ripple falls
            // back to 0, which is transparent.
            assertEquals(0x1f000000, rippleColor(new ContextThemeWrapper(app, R.style.AppTheme)));
            assertEquals(0, rippleColor(new ContextThemeWrapper(app, android.R.style.Theme_DeviceDefault)));
        }

        @Test
        public void topicsRequestCarriesTheObservationFlagOnlyForVersion1() {
            TopicsRequest request = new TopicsRequest("sdk.example", false);
            // The request asks for no observation to be recorded: version 1 keeps that false in
            // the built request, while version 0 drops it and the built request reports true.
            GetTopicsRequest built = new ApiTopicsManager(null, 1).buildRequest(request);
            assertEquals("sdk.example", built.getAdsSdkName());
            assertFalse(built.shouldRecordObservation());
            assertTrue(new ApiTopicsManager(null, 0).buildRequest(request).shouldRecordObservation());
        }

        @Test
        public void constantProviderReportsTheAdServicesExtension() {
            assertEquals(SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES), ConstantProvider.INSTANCE.getValue());
        }
    }
}
