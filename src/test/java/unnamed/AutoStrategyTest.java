/*
 * Exercises the auto-strategy pipeline against SdkServerStub. In the first test the server answers
 * the strategy-file request with one inline strategy and the download address of another;
 * AdConfigManager2.requestRemoteConfig starts the fetch, and RuleLookup is polled until each
 * strategy can be found. The other tests call AdAutoStrategyManager.requestWithCallback or
 * AdStrategyCache directly and collect the answers through answersInto. Every stub opens in
 * try-with-resources, so it closes even when an assertion fails.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The auto-strategy file: fetched, its inline strategies parsed and the listed ones downloaded, kept as the
 * strategy book; RuleLookup answers from it.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoStrategyTest {

    @Test
    public void theStrategyFileIsParsedAndRuleLookupAnswersFromIt() throws Exception {
        // try-with-resources closes the stub server at the end of the test, whether or not it
        // fails.
        try (SdkServerStub server = new SdkServerStub()) {
            // The st-2 strategy is served as a file at this path. The strategy file itself only
            // lists its URL, so st-2 can only arrive by download.
            server.file("strategies/st-2", AdAutoStrategyProto.AdAutoStrategy.newBuilder()
                    .setAutoStrategyId("st-2").setAdPositionType(3)
                    .addAdAutoStrategyTables(AdAutoStrategyProto.AdAutoStrategyTable.newBuilder()
                            .setBidPriceLow(0).setBidPriceHigh(100).addAdPlatforms("gdt")
                            .addAutoStrategyDetails(AdAutoStrategyProto.AdAutoStrategyDetail.newBuilder()
                                    .setEcpmGapLow(1).setEcpmGapHigh(9).setProbability(0.25).setOrdinate(4)))
                    .build());
            // The answer to the file request holds one inline flash strategy, st-1 for position
            // type 2, with a csj table covering bids 10 to 50. It also holds an address entry
            // pointing at st-2.
            server.reply(AdAutoStrategyFileProto.AdAutoStrategyFileResponse.newBuilder()
                    .addFlash(AdAutoStrategyFileProto.AdAutoStrategyConfig.newBuilder()
                            .setAutoStrategyId("st-1").setAdPositionType(2)
                            .addAdAutoStrategyTables(AdAutoStrategyFileProto.AdAutoStrategyGroup.newBuilder()
                                    .setAbscissa(1).setBidPriceLow(10).setBidPriceHigh(50).addAdPlatforms("csj")
                                    .addAutoStrategyDetails(AdAutoStrategyFileProto.AdAutoStrategyItem.newBuilder()
                                            .setEcpmGapLow(0).setEcpmGapHigh(5).setProbability(0.5).setOrdinate(2))))
                    .addAddr(AdAutoStrategyFileProto.AutoStrategyAddress.newBuilder()
                            .setAutoStrategyId("st-2").setAdPositionType(3).setUrl(server.url("strategies/st-2")))
                    .build());

            // the app's request for the file (a loader's strategy lookup that misses asks it once online)
            AdConfigManager2.getInstance().requestRemoteConfig();
            // The fetch and parse run asynchronously, so the test waits until a lookup finds st-1.
            SdkServerStub.await(() -> RuleLookup.lookup(2, "st-1", 0, 20.0, "csj") != null);

            // The lookup is for position type 2, strategy st-1, bid 20.0 and platform csj. A bid
            // of 20 lies inside the table's 10 to 50 range, so a rule is found.
            RuleLookup.Result inline = RuleLookup.lookup(2, "st-1", 0, 20.0, "csj");
            assertEquals("st-1", inline.key);
            // As these assertions show, the rule's number and level are the table's low and high
            // bid prices, and each metric's index and weight come from the detail's ordinate and
            // probability.
            assertEquals(10, inline.rule.getNumber());
            assertEquals(50, inline.rule.getLevel());
            assertEquals(2, inline.rule.getMetrics().get(0).getIndex());
            assertEquals(0.5, inline.rule.getMetrics().get(0).getWeight(), 0);
            // A bid of 60 is above the table's high of 50, so no rule matches and the lookup
            // returns null.
            assertNull(RuleLookup.lookup(2, "st-1", 0, 60.0, "csj"));

            // the listed strategy arrives by download
            SdkServerStub.await(() -> RuleLookup.lookup(2, "st-2", 0, 30.0, "gdt") != null);
            // The downloaded st-2 table covers bids 0 to 100 for gdt, so 30.0 matches it, and its
            // detail's ordinate 4 becomes the index.
            assertEquals(4, RuleLookup.lookup(2, "st-2", 0, 30.0, "gdt").rule.getMetrics().get(0).getIndex());
        }
    }

    @Test
    public void aStrategyStillToDownloadIsListedOnceInTheResolvedList() throws Exception {
        try (SdkServerStub server = new SdkServerStub()) {
            AdAutoStrategyManager.getInstance();
            // A Chapter with the strategy id as its title and the strategy's URL as its summary
            // describes a strategy that is not yet downloaded. The server has no file at this
            // path.
            Book.Chapter missing = new Book.Chapter();
            missing.setTitle("st-3");
            missing.setSummary(server.url("strategies/st-3"));
            List<ArrayList<Book.Chapter>> resolved = new ArrayList<>();

            // Each list the cache hands to the callback is appended to `resolved`.
            AdStrategyCache.getInstance().resolveStrategies(Collections.singletonList(missing), resolved::add);

            // The pending strategy must appear exactly once in the first resolved list.
            assertEquals(1, resolved.get(0).size());
        }
    }

    @Test
    public void aSecondRequestForAStrategyStillDownloadingIsAnsweredToo() throws Exception {
        try (SdkServerStub server = new SdkServerStub()) {
            server.file("strategies/st-4", AdAutoStrategyProto.AdAutoStrategy.newBuilder().setAutoStrategyId("st-4").build());
            List<String> answers = Collections.synchronizedList(new ArrayList<>());
            BidCallback<String> callback = answersInto(answers);

            AdAutoStrategyManager.getInstance().requestWithCallback("st-4", server.url("strategies/st-4"), callback);
            // The second request for the same id and URL is made while the first download may
            // still be running. Both requests must still be answered.
            AdAutoStrategyManager.getInstance().requestWithCallback("st-4", server.url("strategies/st-4"), callback);

            // The test waits for both answers, then requires them to name the same cached file
            // path.
            SdkServerStub.await(() -> answers.size() == 2);
            assertEquals(answers.get(0), answers.get(1));
        }
    }

    @Test
    public void aResultMadeWithoutARuleBuildsItsKey() {
        // With no rule, buildKey gives the bid price as text, so 20.0 becomes "20.0".
        assertEquals("20.0", RuleLookup.Result.create("st-1", 20.0, 10.0, "csj").buildKey());
    }

    @Test
    public void aStrategyFileTheServerDoesNotHaveIsAnsweredAsAnError() throws Exception {
        try (SdkServerStub server = new SdkServerStub()) {
            List<String> answers = Collections.synchronizedList(new ArrayList<>());
            // No file is registered for st-5, so the download fails.
            AdAutoStrategyManager.getInstance().requestWithCallback("st-5", server.url("strategies/st-5"), answersInto(answers));

            SdkServerStub.await(() -> answers.size() == 1);
            assertEquals("error", answers.get(0));
            // A failed download leaves no readable cache file for the id.
            assertNull(AdStrategyCache.getInstance().getReadableCacheFile("st-5"));
        }
    }

    /** Writes each answer into the list: the file's path, or "error". */
    private static BidCallback<String> answersInto(List<String> answers) {
        // Each callback adds exactly one entry, so the list's size counts the answers received.
        return new BidCallback<String>() {
            @Override
            public void onSuccess(String path) {
                answers.add(path);
            }

            @Override
            public void onError(String message) {
                answers.add("error");
            }
        };
    }
}
