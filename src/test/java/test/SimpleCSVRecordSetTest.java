/*
 * Checks the CSV record set: the first line gives the column names, each next() moves to one later
 * line, and values are read by name or by index.
 */
package test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SimpleCSVRecordSetTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void readsEachLineByColumnNameAndIndex() throws Exception {
		File file = folder.newFile();
		Files.writeString(file.toPath(), "月度,新疾病2,新成人病2\n4月,あり,\n5月,,\n");
		SimpleCSVRecordSet recordSet = new SimpleCSVRecordSet(file.getPath());
		assertTrue(recordSet.next());
		assertEquals("4月", recordSet.getValue("月度"));
		assertEquals("あり", recordSet.getValue(1));
		// A trailing comma still yields an empty last value, while a name that is not in the
		// header gives null.
		assertEquals("", recordSet.getValue("新成人病2"));
		assertNull(recordSet.getValue("支店名"));
		assertTrue(recordSet.next());
		assertEquals("5月", recordSet.getValue(0));
		assertFalse(recordSet.next());
	}

	@Test
	public void fileThatCannotBeOpenedGivesNoRecords() throws Exception {
		// A missing file makes next() return false rather than throw.
		assertFalse(new SimpleCSVRecordSet(new File(folder.getRoot(), "none.csv").getPath()).next());
	}
}
