/*
 * Loads phrase pairs from the asset file 150cau.txt. The text is split on tabs and newlines, and
 * the tokens are taken two at a time as English and Vietnamese. On a random coin flip the list is
 * then sorted by its English text.
 */
package com.torratix.cauthongdung.DAO;

import android.content.Context;

import com.torratix.cauthongdung.DTO.ItemDTO;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Random;

public class dictionaryDAO {

	private static final String PATH = "150cau.txt";

	private static byte[] readFile(String file, Context context) {
		byte[] buffer = null;
		try {
			InputStream stream = context.getAssets().open(file);
			int size = stream.available();
			buffer = new byte[size];
			stream.read(buffer);
			stream.close();
		} catch (IOException ex) {
			ex.printStackTrace();
			return null;
		}

		return buffer;
	}

	public static ArrayList<ItemDTO> getSentences(Context context) {
		byte[] buf = readFile(PATH, context);
		// A run of tabs or newlines counts as one separator, so "Hello\tXin chào\n" gives two
		// tokens. The loop bound drops an odd last token.
		String[] result = new String(buf).split("[\t\n]+");

		ArrayList<ItemDTO> arrItems = new ArrayList<ItemDTO>();
		ItemDTO item;
		for (int i = 0; i < result.length - 1; i += 2) {
			item = new ItemDTO(result[i], result[i + 1]);
			arrItems.add(item);
		}

		// sort the list alphabetically on a random coin flip
		int ranNum = new Random().nextInt(2);
		if (ranNum % 2 == 0) {
			sortByName(arrItems, true);
		}
		return arrItems;
	}

	public static ArrayList<ItemDTO> sortByName(
			ArrayList<ItemDTO> items, final boolean oder) {
		// When oder is true the list sorts A to Z, ignoring case; when false the order is
		// reversed. The list passed in is sorted in place and then returned.
		Collections.sort(items, new Comparator<ItemDTO>() {
			public int compare(ItemDTO item1, ItemDTO item2) {
				return oder ? item1.getmTxtEng().compareToIgnoreCase(
						item2.getmTxtEng()) : item2.getmTxtEng()
						.compareToIgnoreCase(item1.getmTxtEng());
			}
		});
		return items;
	}

}
