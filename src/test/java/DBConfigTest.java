/*
 * Builds a DBConfig panel and reaches its checkboxes through PanelTrees. The first test checks the
 * three default options, with the first one checked, and selection by number. The second rebuilds
 * the options from a flat array of label and text pairs, and shows that getSelection still answers
 * 1 when no box is checked.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Checkbox;
import java.util.List;

import org.junit.jupiter.api.Test;

class DBConfigTest
{
  @Test
  void showsThreeOptionsWithTheFirstCheckedAndSelectsOne()
  {
    DBConfig panel = new DBConfig();
    List<Checkbox> boxes = PanelTrees.find(panel, Checkbox.class);
    assertEquals(3, boxes.size());
    assertEquals("Data Warehouse", boxes.get(1).getLabel());
    assertTrue(boxes.get(0).getState());
    assertEquals(1, panel.getSelection());

    panel.setSelection(3);
    assertEquals(3, panel.getSelection());
    assertFalse(boxes.get(0).getState());
  }

  @Test
  void rebuiltOptionsDropATrailingOddEntryAndNoneCheckedAnswersOne()
  {
    DBConfig panel = new DBConfig();
    // Five entries make two pairs, so "Three", which has no partner, gives no box. The labels are
    // the first entry of each pair, One and Two.
    panel.setOptions0(new String[] {"One", "first", "Two", "second", "Three"});
    List<Checkbox> boxes = PanelTrees.find(panel, Checkbox.class);
    assertEquals(2, boxes.size());
    assertEquals("Two", boxes.get(1).getLabel());
    assertTrue(boxes.get(0).getState());

    // Unchecking the only checked box leaves none checked, which is the case where getSelection
    // falls back to 1.
    boxes.get(0).setState(false);
    assertEquals(1, panel.getSelection());
  }
}
