/*
 * Runs the whole sample report over a CSV and reads sample.rsi, which it writes in the working
 * folder; the file is deleted first so that a file left by an earlier run can't pass or fail a
 * test.
 */
package test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class HokenSampleReportTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private final File output = new File("sample.rsi");

	private String run(String csv) throws Exception {
		output.delete();
		File file = folder.newFile();
		Files.writeString(file.toPath(), csv);
		new HokenSampleReport().create(new SimpleCSVRecordSet(file.getPath()));
		return output.exists() ? Files.readString(output.toPath()) : null;
	}

	@Test
	public void printsOnePagePerRecordWithValuesAndCircles() throws Exception {
		String rsi = run("月度,新疾病2,新成人病2\n4月,,あり\n5月,あり,\n");
		assertTrue(rsi.startsWith("保険サンプル\npage 1 size 21000 29700\ntext 月度=4月\ntext 支店名=\n"));
		assertTrue(rsi.contains("\npage 2 size 21000 29700\ntext 月度=5月\ntext 支店名=\n"));
		assertFalse(rsi.contains("page 3"));
		// With 新成人病2 set to あり the circle at x=5300 moves up to y=21560, and with 新疾病2 set to あり
		// the one at x=7600 does; otherwise both stay at y=22060.
		assertTrue(rsi.contains("text 新疾病2=\ntext 新成人病2=あり\n"
			+ "circle x=5300 y=21560 width=1100 height=400 line=60\ncircle x=7600 y=22060 width=1100 height=400 line=60\npage 2"));
		assertTrue(rsi.endsWith("text 新疾病2=あり\ntext 新成人病2=\n"
			+ "circle x=5300 y=22060 width=1100 height=400 line=60\ncircle x=7600 y=21560 width=1100 height=400 line=60\n"));
	}

	@Test
	public void rowShorterThanHeaderStopsTheRunAndLeavesNoFile() throws Exception {
		// The stub job's abort deletes its file, so null means the run stopped.
		assertEquals(null, run("月度,新疾病2\n4月,あり\n5月\n"));
	}
}
