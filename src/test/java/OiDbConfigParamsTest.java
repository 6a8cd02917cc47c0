/*
 * Drives an OiDbConfigParams panel: it sets the panel's first text field, hands one KEY_RELEASED
 * event straight to that field's key listeners, then reads the SID through getText1. The cases
 * show that the SID is the name up to its first dot, cut to eight characters, and left as it was
 * when the released key is Tab.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.TextField;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import org.junit.jupiter.api.Test;

class OiDbConfigParamsTest
{
  /**
   * JUnit makes a new instance for each test method, so each test gets a fresh panel, while calls
   * within one test share it.
   */
  private final OiDbConfigParams panel = new OiDbConfigParams();

  // types a name into the name field, hands one key release to its listeners and reads the SID
  private String sidAfter(String name, int keyCode)
  {
    TextField nameField = PanelTrees.find(panel, TextField.class).get(0);
    nameField.setText(name);
    // The event is built by hand and never posted to the event queue, so the listeners run at once
    // on this thread.
    KeyEvent release = new KeyEvent(nameField, KeyEvent.KEY_RELEASED,
      System.currentTimeMillis(), 0, keyCode, KeyEvent.CHAR_UNDEFINED);
    for (KeyListener listener : nameField.getKeyListeners())
      listener.keyReleased(release);
    return panel.getText1();
  }

  @Test
  void aKeyReleasedInTheNameFieldFillsTheSid()
  {
    assertEquals("orcl", sidAfter("orcl.example.com", KeyEvent.VK_M));
  }

  @Test
  void sidIsTheNameCutAtEightCharactersAndSkipsTab()
  {
    assertEquals("orcl", sidAfter("orcl", KeyEvent.VK_L));
    assertEquals("warehous", sidAfter("warehouse01", KeyEvent.VK_SHIFT));
    // Tab is skipped, so the SID keeps "warehous" from the previous call even though the name is
    // now "other".
    assertEquals("warehous", sidAfter("other", KeyEvent.VK_TAB));
  }
}
