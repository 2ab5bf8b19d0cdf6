/*
 * Tests dictionaryDAO against an asset file made during the test. A zip holding assets/150cau.txt
 * is written to a temporary folder and loaded into a new AssetManager through reflection. A
 * ContextWrapper whose getAssets returns that manager then serves it. A second test checks that
 * sortByName sorts in place and ignores case in both directions.
 */
package com.torratix.cauthongdung.DAO;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;

import com.torratix.cauthongdung.DTO.ItemDTO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class dictionaryDAOTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void getSentencesPairsFieldsAndDropsAnOddTrailingField() throws Exception {
		File apk = folder.newFile("assets.apk");
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
			zip.putNextEntry(new ZipEntry("assets/150cau.txt"));
			// Expected to give two pairs, Hi/Chào and Bye/Tạm biệt. The blank line adds no item,
			// and the trailing Left has no partner and is dropped.
			zip.write("Hi\tChào\n\nBye\tTạm biệt\nLeft".getBytes(StandardCharsets.UTF_8));
		}
		// The no-argument constructor and addAssetPath are not public SDK API, so they are reached
		// by reflection; addAssetPath reads the zip as an asset root.
		final AssetManager assets = AssetManager.class.getConstructor().newInstance();
		AssetManager.class.getMethod("addAssetPath", String.class).invoke(assets, apk.getPath());
		Context context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
			@Override
			public AssetManager getAssets() {
				return assets;
			}
		};
		ArrayList<ItemDTO> items = dictionaryDAO.getSentences(context);
		assertEquals(2, items.size());
		// Sorting first keeps the checks independent of file order, since Bye sorts before Hi.
		dictionaryDAO.sortByName(items, true);
		assertEquals("Bye", items.get(0).getmTxtEng());
		assertEquals("Tạm biệt", items.get(0).getmTxtViet());
		assertEquals("Chào", items.get(1).getmTxtViet());
	}

	@Test
	public void sortByNameIgnoresCaseAscendingOrDescending() {
		ArrayList<ItemDTO> items = new ArrayList<ItemDTO>(Arrays.asList(new ItemDTO("banana", "b"),
				new ItemDTO("Cherry", "c"), new ItemDTO("apple", "a")));
		// Ignoring case gives apple, banana, Cherry; a plain comparison would put Cherry first.
		assertEquals("apple", dictionaryDAO.sortByName(items, true).get(0).getmTxtEng());
		// This reads the original list, so sortByName is expected to sort its argument in place as
		// well as return it.
		assertEquals("Cherry", items.get(2).getmTxtEng());
		dictionaryDAO.sortByName(items, false);
		assertEquals("Cherry", items.get(0).getmTxtEng());
		assertEquals("banana", items.get(1).getmTxtEng());
		assertEquals("apple", items.get(2).getmTxtEng());
	}
}
