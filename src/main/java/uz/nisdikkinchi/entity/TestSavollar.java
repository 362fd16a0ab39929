/*
 * Mutable holder for one test question: an id, the question text SAVOL, an RNOMI value, the answer
 * JAVOB, four options JabA to JabD, their Tar counterparts, a TarjimaJavob, a selected-answer
 * string and an optional TestsCats link. TestOynasi shows the options and counts a point when the
 * checked option's text equals JAVOB. TestNatijasi rebuilds partial instances through the setters
 * to build its result list.
 */
package uz.nisdikkinchi.entity;

public class TestSavollar {
	/**
	 * Neither constructor sets this, so it stays null until setTestsCats is called.
	 */
	private TestsCats testsCats;
	private int ID;
    private String SAVOL;
    private String RNOMI;
    private String JAVOB;
    private String JabA;
    private String JabB;
    private String JabC;
    private String JabD;
    private String UzSavol;
    private String TarA;
    private String TarB;
    private String TarC;
    private String TarD;
    private String TarjimaJavob;
    private String JabSelected;
    
    /**
     * Every string except JabSelected starts as an empty string, so those getters return "" rather
     * than null; JabSelected and testsCats stay null.
     */
    public TestSavollar(){
    	ID = 0;
        SAVOL = "";
        RNOMI = "";
        JAVOB = "";
        JabA = "";
        JabB = "";
        JabC = "";
        JabD = "";
        UzSavol = "";
        TarA = "";
        TarB = "";
        TarC = "";
        TarD = "";
        TarjimaJavob = "";
    }
    
    /**
     * The argument order differs from the field order: javob, the value TestOynasi compares with
     * the checked option, is the second-to-last argument, after tarD and before tarJavob. Every
     * argument is a String, so passing them in the wrong positions still compiles and silently
     * swaps values.
     */
    public TestSavollar(int id,  String savol, String rnomi, String jabA, String jabB, String jabC, String jabD,String jabSelected, String uzSavol, String tarA, String tarB, String tarC,  String tarD,String javob, String tarJavob){
    	this. ID = id;
    	this. SAVOL = savol;
    	this. RNOMI = rnomi;
    	this. JAVOB = javob;
    	this. JabA = jabA;
    	this. JabB = jabB;
    	this. JabC = jabC;
    	this. JabD = jabD;
    	this. JabSelected = jabSelected;
    	this. UzSavol = uzSavol;
    	this. TarA = tarA;
    	this. TarB = tarB;
    	this. TarC = tarC;
    	this. TarD = tarD;
    	this. TarjimaJavob = tarJavob;
    }
    

	public int getID() {
		return ID;
	}

	public void setID(int id) {
		ID = id;
	}
	public TestsCats getTestsCats() {
		return testsCats;
	}

	public void setTestsCats(TestsCats testsCats) {
		this.testsCats = testsCats;
	}

	public String getSAVOL() {
		return SAVOL;
	}

	public void setSAVOL(String savol) {
		SAVOL = savol;
	}

	public String getRNOMI() {
		return RNOMI;
	}

	public void setRNOMI(String rnomi) {
		RNOMI = rnomi;
	}

	public String getJabA() {
		return JabA;
	}

	public void setJabA(String jabA) {
		JabA = jabA;
	}

	public String getJabB() {
		return JabB;
	}

	public void setJabB(String jabB) {
		JabB = jabB;
	}

	public String getJabC() {
		return JabC;
	}

	public void setJabC(String jabC) {
		JabC = jabC;
	}

	public String getJabD() {
		return JabD;
	}

	public void setJabD(String jabD) {
		JabD = jabD;
	}

	public String getJabSelected() {
		return JabSelected;
	}

	public void setJabSelected(String jabSelected) {
		JabSelected = jabSelected;
	}

	public String getUzSavol() {
		return UzSavol;
	}

	public void setUzSavol(String uzSavol) {
		UzSavol = uzSavol;
	}

	public String getJAVOB() {
		return JAVOB;
	}

	public void setJAVOB(String jAVOB) {
		JAVOB = jAVOB;
	}

	public String getTarA() {
		return TarA;
	}

	public void setTarA(String tarA) {
		TarA = tarA;
	}

	public String getTarB() {
		return TarB;
	}

	public void setTarB(String tarB) {
		TarB = tarB;
	}

	public String getTarC() {
		return TarC;
	}

	public void setTarC(String tarC) {
		TarC = tarC;
	}

	public String getTarD() {
		return TarD;
	}

	public void setTarD(String tarD) {
		TarD = tarD;
	}

	public String getTarjimaJavob() {
		return TarjimaJavob;
	}

	public void setTarjimaJavob(String tarjimaJavob) {
		TarjimaJavob = tarjimaJavob;
	}
	
}
