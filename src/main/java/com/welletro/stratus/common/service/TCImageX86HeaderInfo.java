/*
 * Parses the leading bytes of an ELF header from a raw byte array into fixed-size fields, and
 * reuses the base image-header record to expose the e_version word as the build number. The
 * constructor copies bytes 0 to 27 into the ident, type, machine, version and entry arrays. It
 * then decodes type and machine as 16-bit little-endian numbers and version as a 32-bit one. The
 * remaining header arrays are allocated but stay zero.
 */
package com.welletro.stratus.common.service;

// Fields of an ELF file header
public class TCImageX86HeaderInfo extends TCImageHeaderInfo{
    /**
     * Width of e_ident; every later offset in the constructor counts from here, so type starts at
     * byte 16, machine at 18, version at 20 and entry at 24.
     */
    private static final int EI_NIDENT = 16;

    private byte[] eIdent = new byte[EI_NIDENT];    //This holds the magic number
    private byte[] eType = new byte[2];             //Indicates the file type
    private byte[] eMachine = new byte[2];          //CPU id
    private byte[] eVersion = new byte[4];          //ELF file version
    private byte[] eEntry = new byte[4];            //Virtual address of entry point
    private byte[] ePhoff = new byte[4];            //Offset to the Program Header Table
    private byte[] eShoff = new byte[4];            //Offset to the Section Header Table
    private byte[] eFlags = new byte[4];            //Flags specific to this CPU
    private byte[] eEhsize = new byte[2];           //ELF header size for 32 bit = 0x34 (52 bytes) and for 64 bit = 0x40 (64 bytes)
    private byte[] ePhentsize = new byte[2];
    private byte[] ePhnum = new byte[2];
    private byte[] eShentsize = new byte[2];
    private byte[] eShnum = new byte[2];
    private byte[] eSshstrndx = new byte[2];
    
    private int eTypeValue;
    private int eMachineVal;

    /**
     * Precondition: info must hold at least 28 bytes (EI_NIDENT + 12), otherwise an
     * ArrayIndexOutOfBoundsException is thrown partway through the copying; any bytes past 28 are
     * ignored.
     */
    public TCImageX86HeaderInfo(byte[] info) {
        int i;
        for (i = 0; i < EI_NIDENT; i++) {
            eIdent[i] = info[i];
        }

        for (i = EI_NIDENT; i < EI_NIDENT + 2; i++) {
            eType[i - EI_NIDENT] = info[i];
        }

        for (i = EI_NIDENT + 2; i < EI_NIDENT + 4; i++) {
            eMachine[i - (EI_NIDENT + 2)] = info[i];
        }

        for (i = EI_NIDENT + 4; i < EI_NIDENT + 8; i++) {
            eVersion[i - (EI_NIDENT + 4)] = info[i];
        }

        for (i = EI_NIDENT + 8; i < EI_NIDENT + 12; i++) {
            eEntry[i - (EI_NIDENT + 8)] = info[i];
        }

        // Derived values are computed only once, here; the array setters below swap references
        // without recomputing buildNumber, eTypeValue or eMachineVal.
        setBuildNumber(byteArrayToInt(this.eVersion));
        eTypeValue = byteArrayToShort(eType);
        eMachineVal = byteArrayToShort(eMachine);
    }

    public byte[] geteIdent() {
        return eIdent;
    }

    public void seteIdent(byte[] eIdent) {
        this.eIdent = eIdent;
    }

    public byte[] geteType() {
        return eType;
    }

    public void seteType(byte[] eType) {
        this.eType = eType;
    }

    public byte[] geteMachine() {
        return eMachine;
    }

    public void seteMachine(byte[] eMachine) {
        this.eMachine = eMachine;
    }

    public byte[] geteVersion() {
        return eVersion;
    }

    public void seteVersion(byte[] eVersion) {
        this.eVersion = eVersion;
    }

    public byte[] geteEntry() {
        return eEntry;
    }

    public void seteEntry(byte[] eEntry) {
        this.eEntry = eEntry;
    }

    /**
     * Little-endian assembly, lowest index first: {0x2A, 0x01, 0x00, 0x00} gives 0x012A = 298, and
     * a set high bit in b[3] yields a negative int.
     */
    private static int byteArrayToInt(byte[] b) {
        return (b[0] & 0xFF) | (b[1] & 0xFF) << 8
                | (b[2] & 0xFF) << 16 | (b[3] & 0xFF) << 24;
    }

    private static int byteArrayToShort(byte[] b) {
        return (b[0] & 0xFF) | (b[1] & 0xFF) << 8;
    }

    public int geteTypeValue() {
        return eTypeValue;
    }

    public void seteTypeValue(int eTypeValue) {
        this.eTypeValue = eTypeValue;
    }

    public int geteMachineVal() {
        return eMachineVal;
    }

    public void seteMachineVal(int eMachineVal) {
        this.eMachineVal = eMachineVal;
    }
}
