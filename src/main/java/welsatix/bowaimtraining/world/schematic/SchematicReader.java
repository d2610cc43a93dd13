/*
 * Turns a .schem file into a Region: it parses the whole gzip'd NBT tree into maps, lists and
 * arrays, maps each palette name to a Material, then decodes one varint palette index per block
 * into a flat Material array in the schematic's order.
 */
package welsatix.bowaimtraining.world.schematic;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.zip.GZIPInputStream;

import org.bukkit.Material;

/**
 * Reads a Sponge schematic v2 (.schem): gzip'd NBT whose root holds Width, Height, Length, the
 * Palette (block name to index) and BlockData (one varint index per block).
 */
public class SchematicReader {
	
	public static Region read(File file) throws IOException {
		Map<String, Object> root;
		try (DataInputStream in = new DataInputStream(new GZIPInputStream(new FileInputStream(file)))) {
			// The root tag's type and name
			in.readByte();
			in.readUTF();
			root = (Map<String, Object>) readTag(in, 10);
		}
		// NBT shorts; an absent key unboxes null and throws, and a wrong tag type fails the cast.
		int width = (Short) root.get("Width");
		int height = (Short) root.get("Height");
		int length = (Short) root.get("Length");
		
		// "minecraft:grass[snowy=false]" is GRASS; an unknown block stays air.
		Map<Integer, Material> palette = new HashMap<Integer, Material>();
		for (Entry<String, Object> e : ((Map<String, Object>) root.get("Palette")).entrySet()) {
			Material material = Material.matchMaterial(e.getKey().replaceFirst("^minecraft:", "").replaceFirst("\\[.*", ""));
			palette.put((Integer) e.getValue(), material == null ? Material.AIR : material);
		}
		
		byte[] data = (byte[]) root.get("BlockData");
		// One cell per block: a 5 by 3 by 4 schematic gives 60.
		Material[] blocks = new Material[width * height * length];
		for (int i = 0, pos = 0; i < blocks.length; i++) {
			int index = 0;
			// Seven bits per byte, low bits first; a negative byte has the high bit set and means
			// more follow: 0x81 0x01 gives 1 + (1 << 7) = 129.
			for (int shift = 0; ; shift += 7) {
				byte b = data[pos++];
				index |= (b & 0x7F) << shift;
				if (b >= 0) {
					break;
				}
			}
			// An index not in the palette gives null.
			blocks[i] = palette.get(index);
		}
		return new Region(width, height, length, blocks);
	}
	
	/**
	 * Reads one payload of NBT type 1 to 12, recursing for lists (9) and compounds (10).
	 */
	private static Object readTag(DataInputStream in, int type) throws IOException {
		switch (type) {
		case 1: return in.readByte();
		case 2: return in.readShort();
		case 3: return in.readInt();
		case 4: return in.readLong();
		case 5: return in.readFloat();
		case 6: return in.readDouble();
		case 7:
			byte[] bytes = new byte[in.readInt()];
			in.readFully(bytes);
			return bytes;
		case 8: return in.readUTF();
		case 9:
			int listType = in.readByte();
			List<Object> list = new ArrayList<Object>();
			for (int n = in.readInt(); n > 0; n--) {
				list.add(readTag(in, listType));
			}
			return list;
		case 10:
			Map<String, Object> compound = new HashMap<String, Object>();
			// Entries end at tag type 0, which has no name, so the loop stops before readUTF.
			for (int tag = in.readByte(); tag != 0; tag = in.readByte()) {
				compound.put(in.readUTF(), readTag(in, tag));
			}
			return compound;
		case 11:
			int[] ints = new int[in.readInt()];
			for (int i = 0; i < ints.length; i++) {
				ints[i] = in.readInt();
			}
			return ints;
		case 12:
			long[] longs = new long[in.readInt()];
			for (int i = 0; i < longs.length; i++) {
				longs[i] = in.readLong();
			}
			return longs;
		default:
			throw new IOException("Unknown NBT tag " + type);
		}
	}
	
}
