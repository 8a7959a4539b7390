package test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;

import jp.co.hos.coreports.CrDraw;
import jp.co.hos.coreports.CrFileOutJob;
import jp.co.hos.coreports.CrForm;
import jp.co.hos.coreports.CrJob;
import jp.co.hos.coreports.constants.CorFileType;
import jp.co.hos.coreports.exception.CrException;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class HokenSampleReportFormTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Writes the CSV to a new temporary file and moves to its first data row, which is the record
	 * the form prints.
	 */
	private SimpleCSVRecordSet next(String csv) throws Exception {
		File file = folder.newFile();
		Files.writeString(file.toPath(), csv);
		SimpleCSVRecordSet recordSet = new SimpleCSVRecordSet(file.getPath());
		recordSet.next();
		return recordSet;
	}

	@Test
	public void fillsFieldsByTypeAndClearsThemAfterEachPage() throws Exception {
		String dir = folder.getRoot().getPath();
		Files.writeString(new File(dir, "test.cfx").toPath(), "100 200\nbarcode 証券番号1\nimage 被保険者\n");
		Files.write(new File(dir, "photo.png").toPath(), new byte[3]);
		CrDraw draw = new CrDraw();
		draw.setFormPath(dir);
		draw.setDocumentPath(dir);
		draw.setDataPath(dir);
		CrJob job = new CrFileOutJob(CorFileType.BINARY, "out.rsi");
		job.start(draw);
		HokenSampleReportForm form = new HokenSampleReportForm();
		form.setCrForm(CrForm.open(draw, "test.cfx"));
		form.setCrDraw(draw);
		form.initialize();
		form.output(next("証券番号1,被保険者\n123456,photo.png\n"));
		form.output(next("月度\n4月\n"));
		try {
			form.output(next("被保険者\nmissing.png\n"));
			fail();
		}
		catch (CrException expected) {
		}
		job.end();
		String circles = "circle x=5300 y=22060 width=1100 height=400 line=60\ncircle x=7600 y=22060 width=1100 height=400 line=60\n";
		// The leading newline is the unset output name; size 100 200 needs the form to pass the
		// layout to the printer; page 2 is empty because fields are cleared after each page; the
		// failed image load prints no page 3.
		assertEquals("\npage 1 size 100 200\nbarcode 証券番号1=123456\nimage 被保険者=photo.png (3 bytes)\n" + circles
			+ "page 2 size 100 200\nbarcode 証券番号1=\nimage 被保険者=\n" + circles,
			Files.readString(new File(dir, "out.rsi").toPath()));
	}
}
