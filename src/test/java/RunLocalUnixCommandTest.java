/*
 * Runs printf through /bin/sh, since platform id 46 is not one of the cmd ids, and expects each
 * output line without its newline.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import org.junit.jupiter.api.Test;

class RunLocalUnixCommandTest
{
  @Test
  void keepsEachLineThatTheCommandPrints()
  {
    RunLocalUnixCommand run = new RunLocalUnixCommand("printf 'first\\nsecond line\\n'", 46);
    assertArrayEquals(new String[] {"first", "second line"}, run.outStore);
  }
}
