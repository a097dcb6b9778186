/*
 * Plays the daily addition quiz opened from the home screen's today-task tile. Its counters live
 * in StoreUserData under keys ending with the stored date: "tast_impression" plus date for
 * impressions and "correctAnswer " plus date for right answers. openQuiz waits for that date
 * before opening the quiz. pick parses the question to choose the right or wrong button. answer
 * lets the timer and the ad run out and returns the result dialog. The tests preset the counters
 * to reach the 30th-impression bonus and the 150-impression limit, change the date, stop the
 * backend, or destroy the activity while a reply is held back.
 */
package com.galmevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.galmevik.fragment.TodayTaskFragment;
import com.galmevik.main.MainActivity;
import com.galmevik.utils.StoreUserData;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The daily quiz, its answers, the ad after each, the bonus at the 30th impression. */
public class QuizTest extends AppTestBase {
    private MainActivity main;
    private StoreUserData store;
    private String date;

    private void openQuiz() throws Exception {
        main = home();
        store = new StoreUserData(main);
        // Every counter key ends with the date, so the date must be stored before any counter is
        // read or written.
        waitFor(() -> !store.getString("date").isEmpty());
        date = store.getString("date");
        main.binding.imgTodayTask.performClick();
        // A question containing + shows the quiz has loaded.
        waitFor(() -> top(main) instanceof TodayTaskFragment && text(R.id.txtQuestion).contains("+"));
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** Picks the right or the wrong answer; the 10 s timer then runs out and the ad shows. */
    private void pick(boolean right) {
        // A question such as 3 + 4 splits into 3 and 4, making 7 the correct answer.
        String[] sum = text(R.id.txtQuestion).split(" \\+ ");
        String correct = String.valueOf(Integer.parseInt(sum[0]) + Integer.parseInt(sum[1]));
        // Exactly one of the two buttons must show the sum; the exclusive or fails if both or
        // neither do.
        assertTrue(text(R.id.bxtAnswer1).equals(correct) ^ text(R.id.bxtAnswer2).equals(correct));
        // first is true when the correct answer sits in button 1 and a right pick is wanted, or
        // sits in button 2 and a wrong pick is wanted. For example, with the correct answer in
        // button 2 and right false, false == false gives true, so card 1, the wrong one, is
        // tapped.
        boolean first = text(R.id.bxtAnswer1).equals(correct) == right;
        main.findViewById(first ? R.id.cardTxt1 : R.id.cardTxt2).performClick();
    }

    /** Answers and lets the ad run its course; returns the result dialog. */
    private Dialog answer(boolean right) {
        pick(right);
        // Eleven seconds runs one second past the 10 s countdown, so the ad has shown and closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        return ShadowDialog.getLatestDialog();
    }

    /**
     * With 29 impressions and 7 right answers, answers right; the user taps the ad and stays away,
     * and the app counts the 30th impression after 20 s.
     */
    private void stayOnTheThirtiethAd() throws Exception {
        openQuiz();
        // Starting at 29 makes this answer's ad the 30th impression. The "correctAnswer " key ends
        // with a space and the impression key does not, and both must match the app's keys
        // exactly.
        store.setInt("tast_impression" + date, 29);
        store.setInt("correctAnswer " + date, 7);
        pick(true);
        adOnScreen().performClick();
        // 21 s passes the 20 s the app waits while the user stays on the ad.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
    }

    @Test
    public void anAnswerShowsTheAdThenItsResultWithTheDaysCounts() throws Exception {
        openQuiz();
        // The countdown starts at ten seconds.
        assertEquals("00:10", text(R.id.tv_home_claim_free_bitcoin));
        String question = text(R.id.txtQuestion);
        Dialog correct = answer(true);
        assertTrue(says(correct, "Correct"));
        tapText(shown(correct), "Ok");
        assertEquals("1", text(R.id.txtRightAnswerTotal));
        assertNotEquals(question, text(R.id.txtQuestion));

        Dialog wrong = answer(false);
        assertTrue(says(wrong, "Wrong..!!"));
        tapText(shown(wrong), "Ok");
        assertEquals("1", text(R.id.txtRightAnswerTotal));
        assertEquals("1", text(R.id.txtWrongAnswerTotal));
        // Two answers give two impressions counted under today's date.
        assertEquals(2, store.getInt("tast_impression" + date));
    }

    @Test
    public void theThirtiethImpressionAddsTheBonusOnceTheUserStayedOnTheAd() throws Exception {
        stayOnTheThirtiethAd();
        assertEquals(30, store.getInt("tast_impression" + date));
        ShadowDialog.getLatestDialog().dismiss();
        // Once the dialog is gone, the backend and then the screen must show 7. The right-answer
        // count returns to 0, and impressions go on to 31.
        waitFor(() -> "7".equals(backend.balance("fb-1")));
        waitFor(() -> "7".equals(main.binding.txtBalance.getText().toString()));
        assertEquals(0, store.getInt("correctAnswer " + date));
        assertEquals(31, store.getInt("tast_impression" + date));
    }

    @Test
    public void aQuizOpenedAsTheDayChangesCountsUnderTheNewDate() throws Exception {
        main = home();
        store = new StoreUserData(main);
        waitFor(() -> !store.getString("date").isEmpty());
        date = store.getString("date");
        // An old stored date makes opening the quiz fetch the current one, so the impression lands
        // under today's key.
        store.setString("date", "2000-01-01");
        main.binding.imgTodayTask.performClick();
        waitFor(() -> date.equals(store.getString("date")) && text(R.id.txtQuestion).contains("+"));
        answer(true);
        assertEquals(1, store.getInt("tast_impression" + date));
    }

    @Test
    public void offlineTheDateRequestNeitherBlocksTheQuizNorRepeatsAtOnce() throws Exception {
        main = home();
        // With the backend stopped, the date request cannot succeed.
        backend.stop();
        main.binding.imgTodayTask.performClick();
        waitFor(() -> top(main) instanceof TodayTaskFragment && text(R.id.txtQuestion).contains("+"));
        Dialog progress = (Dialog) field(top(main), "dialog");
        // Letting time pass shows the progress dialog stays closed, so a failed date request
        // neither leaves it up nor retries at once.
        idleAWhile();
        assertFalse(progress.isShowing());
    }

    @Test
    public void aBonusReplyAfterTheScreenIsGoneIsStillKept() throws Exception {
        stayOnTheThirtiethAd();
        // The stand-in answers under its own lock: hold it so the reply comes after the screen is gone.
        synchronized (backend) {
            ShadowDialog.getLatestDialog().dismiss();
            shadowOf(Looper.getMainLooper()).idle();
            mainController.pause().stop().destroy();
        }
        // The bonus is still credited and the right-answer count still reset with no screen left
        // to show them.
        waitFor(() -> "7".equals(backend.balance("fb-1")) && store.getInt("correctAnswer " + date) == 0);
    }

    @Test
    public void theQuizClosesAfterOneHundredFiftyImpressions() throws Exception {
        main = home();
        store = new StoreUserData(main);
        waitFor(() -> !store.getString("date").isEmpty());
        // 150 impressions for today is the limit, so the tile must show only the over dialog.
        store.setInt("tast_impression" + store.getString("date"), 150);
        main.binding.imgTodayTask.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog over = ShadowDialog.getLatestDialog();
        assertTrue(says(over, "Today Quiz is over, Please come tomorrow.."));
        // No question may load behind the dialog.
        assertFalse("a quiz started behind it", text(R.id.txtQuestion).contains("+"));
        tapText(shown(over), "Ok");
        assertFalse(top(main) instanceof TodayTaskFragment);
    }
}
