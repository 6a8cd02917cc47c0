/*
 * Walks the component tree depth first. A match is collected and not searched further, and any
 * other container is searched recursively, so matches nested inside containers still come out in
 * add order.
 */
import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

// Finds the components of one type that a panel shows, in the order they were added.
class PanelTrees
{
  static <T> List<T> find(Container c, Class<T> type)
  {
    List<T> found = new ArrayList<T>();
    for (Component child : c.getComponents()) {
      if (type.isInstance(child))
        found.add(type.cast(child));
      else if (child instanceof Container)
        found.addAll(find((Container)child, type));
    }
    return found;
  }
}
