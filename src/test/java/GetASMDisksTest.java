/*
 * Tests GetASMDisks against disk files made in a JUnit temporary folder. The disk discovery tool
 * is taken from the stubs folder through the oracle.installer.NatLibDir property. A query returns
 * a flat array of path, size in megabytes and status for each disk. The tests expect a file with a
 * non-zero first byte to read as MEMBER and a blank file as CANDIDATE. Other tests cover the
 * failure when the tool can't run, how the discovery string is split and ordered, setting the
 * tool's permissions, and finding a named action input.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilQueryException;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GetASMDisksTest
{
  @TempDir
  Path dir;

  /**
   * Runs once before all tests. The failure test points the property elsewhere and calls this
   * again in finally, so later tests still find the stub tool.
   */
  @BeforeAll
  static void useStubKfod()
  {
    System.setProperty("oracle.installer.NatLibDir", Paths.get("stubs").toAbsolutePath().toString());
  }

  // a disk file of the given size, with a non-zero first byte when it carries a header
  private static String disk(Path file, int megabytes, boolean header) throws IOException
  {
    Files.createDirectories(file.getParent());
    try (RandomAccessFile f = new RandomAccessFile(file.toFile(), "rw")) {
      // Sizes the file in whole megabytes: 2 gives 2097152 bytes, which the query reports back as
      // "2".
      f.setLength(megabytes * 1048576L);
      // Writes at offset 0, so only the first byte marks a header and the rest stays zero.
      if (header)
        f.write('X');
    }
    return file.toString();
  }

  @Test
  void performQueryGivesPathSizeAndStatusOfEachDisk() throws Exception
  {
    String blank = disk(dir.resolve("a"), 2, false);
    String member = disk(dir.resolve("b"), 1, true);
    Object disks = new GetASMDisks().performQuery(dir.toString(), false);
    // Two disks give six entries, with a listed before b.
    assertArrayEquals(new String[] {blank, "2", "CANDIDATE", member, "1", "MEMBER"}, (String[])disks);
  }

  @Test
  void performQueryFailsWhenTheToolCannotRun()
  {
    // A folder with no tool in it, so running the tool fails and the query must throw
    // OiilQueryException.
    System.setProperty("oracle.installer.NatLibDir", dir.toString());
    try {
      assertThrows(OiilQueryException.class, () -> new GetASMDisks().performQuery(dir.toString(), false));
    }
    finally {
      useStubKfod();
    }
  }

  @Test
  void discoveryStringIsSortedUnlessItStartsWithAQuote() throws Exception
  {
    String x = disk(dir.resolve("x/d"), 1, false);
    String y = disk(dir.resolve("y/d"), 1, false);
    String dirX = dir.resolve("x").toString(), dirY = dir.resolve("y").toString();

    // The string names y, then x, then y again, with blanks and commas as separators. The result
    // has x before y and each disk only once, so the unquoted parts come back sorted and without
    // repeats.
    String[] sorted = (String[])new GetASMDisks().performQuery(dirY + "  " + dirX + "," + dirY + ",", true);
    assertArrayEquals(new String[] {x, "1", "CANDIDATE", y, "1", "CANDIDATE"}, sorted);

    // With a leading quote the quoted directories keep their given order, y before x, and the
    // trailing blank does no harm.
    String[] asGiven = (String[])new GetASMDisks().performQuery("'" + dirY + "','" + dirX + "' ", true);
    assertEquals(y, asGiven[0]);
    assertEquals(x, asGiven[3]);
  }

  @Test
  void setPermissionMakesTheToolExecutableAndReportsWhatFails() throws Exception
  {
    Path tool = Files.createFile(dir.resolve("kfod"));
    GetASMDisks.setPermission(tool.toString());
    // rwxrwxr-- is mode 774: the owner and group get all rights and others may only read.
    assertEquals(PosixFilePermissions.fromString("rwxrwxr--"), Files.getPosixFilePermissions(tool));

    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed, true));
    try {
      // A null path must not throw. The failure is reported by printing the
      // SetPermissionException_desc text to standard output, which is captured here and restored
      // in finally.
      GetASMDisks.setPermission(null);
    }
    finally {
      System.setOut(out);
    }
    assertTrue(printed.toString().contains(OiStdDialogRes.getString("SetPermissionException_desc")));
  }

  @Test
  void retItemGivesTheObjectOfTheNamedInput()
  {
    Vector inputs = new Vector();
    inputs.add(new OiilActionInputElement("discovery", "/dev/rdsk"));
    inputs.add(new OiilActionInputElement("candidates", Boolean.TRUE));
    GetASMDisks query = new GetASMDisks();
    // Inputs are looked up by name and the input's object is returned, here the Boolean. An
    // unknown name gives null rather than throwing.
    assertEquals(Boolean.TRUE, query.retItem(inputs, "candidates"));
    assertNull(query.retItem(inputs, "missing"));
  }
}
