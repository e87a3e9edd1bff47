package com.welletro.stratus.common.service;

/**
 * Parses a 32-byte image header: byte 0 identifier, 1-3 reserved, 4-7 image size, 8-11 build
 * number, and 12-15 load address. Bytes 16-19 and 20-23 are Uboot addresses, 24-26 are reserved,
 * then fwcap at 27, hwoem at 28, and three Uboot bytes at 29-31.
 */
public class TCImageARMHeaderInfo extends TCImageHeaderInfo {
	
	private byte[] identifier = new byte[1];
	/* this is for this header info in byte formate
	 *  0 Image identifier  1 byte
	 */
	
	
	
	@SuppressWarnings("unused")
	private byte[] resvd1 = new byte[3];
	/* this is 3 BYTE resv field for future use, don't want to use it now */
	
	
	@SuppressWarnings("unused")
	private byte[] imgsize  = new byte[4];
	/*   this is the total data size, not incling the header( 32 bytes) and crc value which is loaded separatedly
	 *   This 4 bytes INT is kept as a 4 bytes array.
	 *   Order is important, byteArrayToInt merges the 4 bytes into the int value
	 */
	
	
	@SuppressWarnings("unused")
	private byte [] buildnumber  = new byte[4];
	/*
	 *  Build number, version of the image loaded
	 */
	private byte [] saddr  = new byte[4];
	/* 
	 * Address where image is loaded into memory
	 */	 
	
	
	@SuppressWarnings("unused")
	private byte [] daddr = new byte[4];
	/* Reserved by Uboot */
	
	@SuppressWarnings("unused")
	private byte [] exeaddr  = new byte[4];
	/* Reserved by Uboot - Address  where Image code is exeucted from */
	
	@SuppressWarnings("unused")
	private byte[] resvd3 = new byte[3];
	/* This is Reserved for future use */
	private byte[] fwcap = new byte[1];
	/* This is Reserved for future use */
	private byte[] hwoem = new byte[1];
	/* Hardware OEM byte */
	@SuppressWarnings("unused")
	private byte[] bcexten = new byte[1];
	/* Reserved by Uboot - Exten */
	@SuppressWarnings("unused")
	private byte[] headexten = new byte[1];
	/* Reserved by Uboot - Header Extn */
	@SuppressWarnings("unused")
	private byte[] chksum = new byte[1];
	/* Reserved by Uboot - checksum type */
	
	private int identifierVal;
	private int saddrVal;
	private int oemVal;
	
	/**
	 * info must hold at least 32 bytes, or an ArrayIndexOutOfBoundsException is thrown. Bytes past
	 * 31 are ignored.
	 */
	public TCImageARMHeaderInfo(byte[] info)
	{
		for(int i=0;i<1;i++)
		{   
			this.identifier[i]=info[0+i];
			
		}
		for(int i=1;i<4;i++)
		{   
			this.resvd1[i-1]=info[i];
			
		}
		
		for(int i=4;i<8;i++)
		{   
			this.imgsize[i-4]=info[i];
			
		}
		
		for(int i=8;i<12;i++)
		{   
			this.buildnumber[i-8]=info[i];
			
		}
		
		for(int i=12;i<16;i++)
		{   
			this.saddr[i-12]=info[i];
			
		}
		
		for(int i=16;i<20;i++)
		{   
			this.daddr[i-16]=info[i];
			
		}
		
		for(int i=20;i<24;i++)
		{   
			this.exeaddr[i-20]=info[i];
			
		}
		
		for(int i=24;i<27;i++)
		{   
			
			this.resvd3[i-24]=info[i];
		}
		
		this.fwcap[0]=info[27];
		this.hwoem[0]=info[28];
		this.bcexten[0]=info[29];
		this.headexten[0]=info[30];
		this.chksum[0]=info[31];
		
		// Only the identifier, load address, build number and OEM byte are decoded. The rest stay
		// as raw bytes.
		this.identifierVal=byteArrayToShort(identifier);
		// Java ints are signed, so a load address whose top byte is 0x80 or more comes out
		// negative.
		this.saddrVal=byteArrayToInt(this.saddr);
		this.setBuildNumber(byteArrayToInt(buildnumber));
		this.oemVal=byteArrayToShort(hwoem);
		
	}
	
	// little-endian 4 bytes to int
	private static int byteArrayToInt(byte[] b) 
	{
	    // Little-endian: bytes 01 02 00 00 give 0x0201 = 513. The 0xFF masks stop sign extension
	    // of negative bytes.
	    return   b[0] & 0xFF |
	            (b[1] & 0xFF) << 8 |
	            (b[2] & 0xFF) << 16 | 
	            (b[3] & 0xFF) << 24;
	}
	
	/**
	 * Reads only b[0], unsigned, giving 0 to 255. A byte of 0xFF gives 255, not -1.
	 */
	private static int byteArrayToShort(byte[] b) 
	{
	    return    (b[0] & 0xFF) ;
	}

	/**
	 * Returns the internal array, so caller changes show through. setIdentifier does not recompute
	 * identifierVal.
	 */
	public byte[] getIdentifier() {
		return identifier;
	}

	public void setIdentifier(byte[] identifier) {
		this.identifier = identifier;
	}

	

	public int getSaddrVal() {
		return saddrVal;
	}

	public void setSaddrVal(int saddrVal) {
		this.saddrVal = saddrVal;
	}

	public int getIdentifierVal() {
		return identifierVal;
	}

	public void setIdentifierVal(int identifierVal) {
		this.identifierVal = identifierVal;
	}

	public int getOemVal() {
		return oemVal;
	}

	public void setOemVal(int oemVal) {
		this.oemVal = oemVal;
	}

	
	
	
	
}
