/*
 * Robolectric tests that build the Players activity, drive it through the stub runtime with page
 * progress, main-looper time for the clocks, back presses and the title-bar home item, and then
 * check labels, toasts, WebView calls and whether the activity is finishing. Each test gets a
 * fresh activity from the field initializer.
 */
package io.zaldatec.himanshupatil1008.BPL_RATIONCARD;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;
import com.google.appinventor.components.runtime.EventDispatcher;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlayersTest {
  static final String HOME = "https://nfsa.gov.in/";
  /**
   * setup runs onCreate, so $define and Initialize have already run: the home page is requested
   * and Clock1 is counting.
   */
  final Players players = Robolectric.buildActivity(Players.class).setup().get();

  static String text(TextView label) {
    return label.getText().toString();
  }

  void progress(int percent) {
    // Calls the chrome client directly, the path a real progress report takes into
    // Web_Viewer1$ProgressChanged.
    shadowOf(players.Web_Viewer1).getWebChromeClient().onProgressChanged(players.Web_Viewer1, percent);
  }

  static void idle(int seconds) {
    // Advances the main looper's clock, which runs the Clock callbacks posted with a delay.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
  }

  @Test
  public void startsOnHomePage() {
    assertEquals("Players", players.getTitle().toString());
    assertEquals(HOME, shadowOf(players.Web_Viewer1).getLastLoadedUrl());
    assertEquals("Loading...", text(players.Label1));
    assertEquals(HOME, text(players.Label2));
    assertEquals("", text(players.Label3));
  }

  @Test
  public void showsLoadingProgress() {
    progress(40);
    assertEquals("Loading 40%", text(players.Label1));
    players.Web_Viewer1.loadUrl(HOME + "next");
    progress(100);
    assertEquals("", text(players.Label1));
    assertEquals(HOME + "next", text(players.Label2));
    assertFalse(players.Clock1.TimerEnabled());
  }

  @Test
  public void reloadsOnceWhenThePageStalls() {
    // 14 s is still short of Clock1's 15000 ms interval, so no toast yet.
    idle(14);
    assertNull(ShadowToast.getLatestToast());
    // Another 31 s, 45 s in all, would fire Clock1 three times if it kept running; one reload
    // shows it disabled itself.
    idle(31);
    assertEquals("Slow connection, reloading", ShadowToast.getTextOfLatestToast());
    assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    assertEquals(1, shadowOf(players.Web_Viewer1).getReloadInvocations());
  }

  @Test
  public void backGoesBackInThePage() {
    // Two history entries make CanGoBack true, so back goes back instead of hinting.
    shadowOf(players.Web_Viewer1).pushEntryToHistory(HOME);
    shadowOf(players.Web_Viewer1).pushEntryToHistory(HOME + "next");
    players.onBackPressed();
    assertEquals(1, shadowOf(players.Web_Viewer1).getGoBackInvocations());
    assertFalse(players.isFinishing());
  }

  @Test
  public void backTwiceWithinTheHintCloses() {
    players.onBackPressed();
    assertEquals("Press back again to exit", text(players.Label3));
    assertFalse(players.isFinishing());
    // 2 s reaches Clock2's 2000 ms interval, and its Timer clears the hint and closes the window.
    idle(2);
    assertEquals("", text(players.Label3));
    players.onBackPressed();
    assertEquals("Press back again to exit", text(players.Label3));
    assertFalse(players.isFinishing());
    // Third press arrives while Clock2 is running, so it closes the screen.
    players.onBackPressed();
    assertTrue(players.isFinishing());
  }

  @Test
  public void titlebarBackCloses() {
    // The android.R.id.home item is what Form maps to TitlebarBackButtonClicked.
    players.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
    assertTrue(players.isFinishing());
  }

  @Test
  public void formEnvironmentProcedures() throws Throwable {
    Symbol name = Symbol.valueOf("name");
    assertSame(players.Label1, players.lookup$Mnin$Mnform$Mnenvironment.applyN(Symbol.valueOf("Label1")));
    // An unbound name gives Boolean.FALSE, not null; a second argument replaces that default.
    assertEquals(Boolean.FALSE, players.lookup$Mnin$Mnform$Mnenvironment.applyN(name));
    assertEquals("none", players.lookup$Mnin$Mnform$Mnenvironment.applyN(name, "none"));
    assertEquals(Boolean.FALSE, players.is$Mnbound$Mnin$Mnform$Mnenvironment.applyN(name));
    players.add$Mnto$Mnform$Mnenvironment.applyN(name, 5);
    assertEquals(Boolean.TRUE, players.is$Mnbound$Mnin$Mnform$Mnenvironment.applyN(name));
    assertEquals(5, players.lookup$Mnin$Mnform$Mnenvironment.applyN(name, "none"));
  }

  @Test
  public void nonSymbolNameIsWrongType() {
    // A String is not a Symbol, so the procedure rejects argument #1 and names itself in the
    // message.
    WrongType e = assertThrows(WrongType.class, () -> players.lookup$Mnin$Mnform$Mnenvironment.applyN("Label1"));
    assertTrue(e.getMessage(), e.getMessage().contains("#1") && e.getMessage().contains("lookup-in-form-environment"));
  }

  @Test
  public void eventOfAnotherComponentIsNotHandled() {
    // Clock1 is bound to another object, so Clock2's Timer offered under Clock1 is refused and no
    // reload toast appears.
    assertFalse(players.dispatchEvent(players.Clock2, "Clock1", "Timer", new Object[0]));
    assertNull(ShadowToast.getLatestToast());
  }

  @Test
  public void failingHandlerShowsRuntimeError() {
    // half is not a number, so the handler fails, the dispatch reports unhandled and the error
    // dialog opens.
    assertFalse(EventDispatcher.dispatchEvent(players.Web_Viewer1, "ProgressChanged", "half"));
    AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", shadowOf(dialog).getTitle().toString());
    dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
    // Lets the click's finish call take effect before checking.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(players.isFinishing());
  }
}
