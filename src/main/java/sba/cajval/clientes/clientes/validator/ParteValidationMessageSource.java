package sba.cajval.clientes.clientes.validator;

import sba.common.util.AbstractMessageSource;

public class ParteValidationMessageSource extends AbstractMessageSource {
	/**
	 * clave del mensaje de error para identificador impositivo invalido
	 */
	private static final String PARTE_IDENTIFICADOR_INVALIDO = "parte.identificador.invalido";
	/**
	 * clave del mensaje de error para identificador impositivo nulo o vacio
	 */
	private static final String PARTE_IDENTIFICADOR_NULO = "parte.identificador.nulo";
	/**
	 * clave del mensaje de error para apellido nulo
	 */
	private static final String PARTE_APELLIDO_NULO = "parte.apellido.nulo";
	/**
	 * clave del mensaje de error para nombre nulo
	 */
	private static final String PARTE_NOMBRE_NULO = "parte.nombre.nulo";

	/**
	 * clave del mensaje de error para nacionalidad nula
	 */
	private static final String PARTE_NACIONALIDAD_NULO = "parte.nacionalidad.nulo";

	/**
	 * clave del mensaje de error para provincia ingresos brutos nula
	 */
	private static final String PARTE_PROVINCIA_NULO = "parte.provincia.nulo";

	/**
	 * clave del mensaje de error para documento nulo
	 */
	private static final String PARTE_DOCUMENTO_NULO = "parte.documento.nulo";

	/**
	 * clave del mensaje de error para documento invalido
	 */
	private static final String PARTE_DOCUMENTO_INVALIDO = "parte.documento.invalido";
	/**
	 * clave del mensaje de error para tipo de documento nulo
	 */
	private static final String PARTE_TIPO_DOCUMENTO_NULO = "parte.tipoDocumento.nulo";

	/**
	 * clave del mensaje de error para numero de ingresos brutod nulo
	 */
	private static final String PARTE_NUMERO_ING_BRUTOS_NULO = "parte.numero.ing.brutos.nulo";
	/**
	 * clave del mensaje de error para ingresos brutos invalidos
	 */
	private static final String PARTE_NUMERO_ING_BRUTOS_INVALIDO = "parte.numero.ing.brutos.invalido";
	/**
	 * clave del mensaje de error para numero de inscripcion nulo
	 */
	private static final String PARTE_NUMERO_INSCRIPCION_NULO = "parte.numero.inscr.nulo";

	/**
	 * clave del mensaje de error para inscripcion invalida
	 */
	private static final String PARTE_NUMERO_INSCRIPCION_INVALIDO = "parte.numero.inscr.invalido";

	/**
	 * clave del mensaje de error para denominacion nula
	 */
	private static final String PARTE_DENOMINACION_NULO = "parte.denominacion.nulo";

	/**
	 * clave del mensaje de error para tipo de inscripcion nula
	 */
	private static final String PARTE_TIPO_INS_NULO = "parte.tipo.inscrip.nulo";

	/**
	 * clave del mensaje de error para descripcion del contrato
	 */
	private static final String PARTE_DESC_CONST_NULO = "parte.descr.cont.nulo";

	/**
	 * clave del mensaje de error para duracion de la constitucion nula
	 */
	private static final String PARTE_DUR_CONST_NULO = "parte.dur.const.nula";

	/**
	 * clave del mensaje de error para duracion de la constitucion invalida
	 */
	private static final String PARTE_DUR_CONST_INVALIDA = "parte.dur.const.invalida";
	/**
	 * clave del mensaje de error para condicion frente al iva nula
	 */
	private static final String PARTE_COND_IVA_NULO = "parte.cond.iva.nulo";

	/**
	 * clave del mensaje de error para la fecha de constitucion nula
	 */
	private static final String PARTE_FECHA_CONST_NULA = "parte.fecha.const.nula";

	/**
	 * clave del mensaje de error para fecha de constitucion invalida
	 */
	private static final String PARTE_FECHA_CONST_INVALIDA = "parte.fecha.const.invalida";
	/**
	 * clave del mensaje de error para regimen de inscripcion zona nulo
	 */
	private static final String PARTE_INSC_ZONA_NULO = "parte.insc.zona.nulo";

	/**
	 * clave del mensaje de error para tipo de identificador impositivo nulo
	 */
	private static final String PARTE_TIPO_IDENT_IMP_NULO = "parte.tipo.ident.imp.nulo";
	/**
	 * clave del mensaje de error para parte existente
	 */
	private static final String PARTE_CLIENTE_EXISTE = "parte.cliente.existente";
	/**
	 * clave del mensaje de error para parte inexistente
	 * 
	 */
	private static final String PARTE_CLIENTE_INEXISTENTE = "parte.cliente.inexistente";

	/**
	 * clave del mensaje de error para fecha de creacion del acta nula
	 * 
	 */
	private static final String PARTE_ACTA_FECHA_CREACION_NULA = "parte.acta.fecha.creacion.nula";

	/**
	 * clave del mensaje de error para fecha de duracion del acta nula
	 */
	private static final String PARTE_ACTA_FECHA_DURACION_NULA = "parte.acta.fecha.duracion.nula";
	/**
	 * clave del mensaje de error para fecha de duracion del acta invalida
	 */
	private static final String PARTE_ACTA_FECHA_DURACION_INVALIDA = "parte.acta.fecha.duracion.invalida";
	/**
	 * clave del mensaje de error para fecha de creacion del acta invalida
	 */
	private static final String PARTE_ACTA_FECHA_CREACION_INVALIDA = "parte.acta.fecha.cracion.invalida";

	/**
	 * mensaje de error cuando la descripcion de la accion se encuentra nula
	 */
	private static final String PARTE_ACTA_DESCRIPCION_NULA = "parte.acta.descripcion.nula";
	/**
	 * mensaje de error cuando la lista de acta se encuentra nula
	 */
	private static final String PARTE_ACTAS_NULA = "parte.actas.nula";

	/**
	 * mensaje de error cuando la coleccion de impuestos es invalida
	 */
	private static final String IMPUESTO_PERSONA_INVALIDO = "parte.impuesto.invalido";

	/**
	 * mensaje de error cuando el numero de convenio multilateral es invalido
	 */
	private static final String IMPUESTO_CONV_MULT_INVALIDO = "parte.nummero.convenio.invalido";
	/**
	 * mensaje de error para representante nula
	 */
	private static final String PARTE_REPRESENTANTE_NULO = "parte.representante.nulo";

	/**
	 * clave para el mensaje de error cuando el apellido es nulo
	 */
	private static final String PARTE_REPRESENTANTE_APELLIDO_NULO = "parte.representante.apellido.nulo";
	/**
	 * clave para el mensaje de error cuandol el nombre del representante es nulo
	 */
	private static final String PARTE_REPRESENTANTE_NOMBRE_NULO = "parte.representante.nombre.nulo";

	/**
	 * mensaje de error cuando el numero de inscripcion del representante es
	 * nulo
	 */
	private static final String PARTE_REPRESENTANTE_INSCRIPCION_NULO = "parte.representante.inscripcion.nulo";
	/**
	 * mensaje de error cuando el numero de representante es invalido
	 */
	private static final String PARTE_REPRESENTANTE_INSCRIPCION_INVALIDO = "parte.representante.inscripcion.invalido";
	/**
	 * mensaje de error cuando el numero de rpt existe en el sistema
	 */
	private static final String PARTE_CLIENTE_NUMRPC_EXISTE = "parte.cliente.numRpc.inexistente";
	/**
	 * Mensaje de error cuando el lugar del rpc de la parte es nulo
	 */
	private static final String PARTE_CLIENTE_LUGARRPC_NULO = "parte.cliente.lugarRpc.nulo";
	/**
	 * Mensaje de error cuando el numero del rpc de la parte es nulo
	 */
	private static final String PARTE_CLIENTE_NUMERORPC_NULO = "parte.cliente.numeroRpc.nulo";
	/**
	 * Cuando existe un cliente con el mismo numero de ing brutos
	 */
	private static final String PARTE_CLIENTE_NUMERO_ING_BRUTOS_EXISTE = "parte.cliente.numero.ing.brutos.existe";
	/**
	 * Cuando existe un cliente con el mismo numero de convenio multilateral
	 */
	private static final String PARTE_CLIENTE_NUMERO_CONV_MULT_EXISTE = "parte.cliente.numero.conv.mult.existe";
	/**
	 * clave del mensaje de error para descripcion de organismo nula
	 */
	private static final String PARTE_CLIENTE_DESCRIPCION_ORG = "parte.cliente.org.desc.nulo";
	/**
	 * clave del mensaje de error para codigo de organismo nulo
	 */
	private static final String PARTE_CLIENTE_CODIGO_ORG_NUL = "parte.cliente.org.cod.nulo";
	/**
	 * clave del mensaje de error para codigo de organismo invalido
	 */
	private static final String PARTE_CLIENTE_CODIGO_ORG_INV = "parte.cliente.org.cod.invalido";

	/**
	 * mensaje de error cuando el cuit es invalido
	 */
	private static final String PARTE_NUMERO_CUIT_INVALIDO = "parte.cliente.cuit.invalido";
	/**
	 * mensaje de error cuando el numero de inscripcion del organismo es
	 * duplicado
	 */
	private static final String CLIENTE_NRO_INSC_EXISTENTE = "cliente.nro.insc.existente";

	/**
	 * @param identificadorImpositivo
	 *            el identificador impositivo ingresado
	 * @return un mensaje de error que indica que identificador impositivo es
	 *         invalido
	 */

	public String identificadorImpositivoInvalido(Object identificadorImpositivo) {
		return super.getMessage(PARTE_IDENTIFICADOR_INVALIDO,
				new Object[] { identificadorImpositivo });
	}

	/**
	 * @return un mensaje de error que indica que identificador impositivo es
	 *         nulo
	 */
	public String identificadorImpositivoNulo() {
		return super.getMessage(PARTE_IDENTIFICADOR_NULO, new Object[] {});
	}

	/**
	 * @return un mensaje de error que indica que apellido ingresado nulo
	 */
	public String apellidoNulo() {
		return super.getMessage(PARTE_APELLIDO_NULO, new Object[] {});

	}

	/**
	 * @return un mensaje de error que indica que nombre ingresado nulo
	 */
	public String nombreNulo() {
		return super.getMessage(PARTE_NOMBRE_NULO, new Object[] {});
	}

	/**
	 * @return un mensaje de error que indica que el valor ingresado es nulo en
	 *         condicion frente al iva
	 */
	public String condicionAnteIvaNulo() {
		return super.getMessage(PARTE_COND_IVA_NULO, new Object[] {});
	}

	/**
	 * @return un mensaje que indica que la nacionalidad es nula
	 */
	public String nacionalidadNula() {
		return super.getMessage(PARTE_NACIONALIDAD_NULO, new Object[] {});
	}

	/**
	 * @return un mnesaje que indica que la provincia de ingresos brutos es nula
	 */
	public String provinciaIngresosBrutosNulo() {
		return super.getMessage(PARTE_PROVINCIA_NULO, new Object[] {});
	}

	/**
	 * @return un mensaje que indica que el documento es nulo
	 */
	public String documentoNulo() {
		return super.getMessage(PARTE_DOCUMENTO_NULO, new Object[] {});
	}

	/**
	 * @return un mensaje que indica el documento es inv+alido
	 */
	public String documentoInvalido(Object documento) {
		return super.getMessage(PARTE_DOCUMENTO_INVALIDO,
				new Object[] { documento });
	}

	/**
	 * @return un mensaje de error que indica que el tipo de documento es nulo
	 */
	public String tipoDocumentoNulo() {
		return super.getMessage(PARTE_TIPO_DOCUMENTO_NULO, new Object[] {});
	}

	/**
	 * @return un mensaje de error que indica que el numero de ing brutos es nulo
	 */
	public String numeroIngresosBrutosNulo() {
		return super.getMessage(PARTE_NUMERO_ING_BRUTOS_NULO, new Object[] {});
	}

	/**
	 * @param numeroDeIngresosBrutos
	 * @return un mensaje de error que indica que el numero de ingresos brutos
	 *         es invalido
	 */
	public String numeroIngresosBrutosInvalido(Object numeroDeIngresosBrutos) {
		return super.getMessage(PARTE_NUMERO_ING_BRUTOS_INVALIDO,
				new Object[] { numeroDeIngresosBrutos });
	}

	/**
	 * @return un mensaje de error que indica que la denominacion es nula
	 */
	public String denominacionNula() {
		return super.getMessage(PARTE_DENOMINACION_NULO, new Object[] {});
	}

	/**
	 * @return un mensaje de error que indica que el tipo de inscripcion es nula
	 */
	public String tipoInscripcionNulo() {
		return super.getMessage(PARTE_TIPO_INS_NULO, new Object[] {});
	}

	/**
	 * @return un mensaje de error que indica que el tipo de identificador imp
	 *         es nulo
	 */
	public String tipoIdenticadorImpNulo() {
		return super.getMessage(PARTE_TIPO_IDENT_IMP_NULO, new Object[] {});
	}

	/**
	 * @return un mensaje de error que indica que el numero de inscripcion es
	 *         nulo
	 */
	public String numeroInscripcionNulo() {
		return super.getMessage(PARTE_NUMERO_INSCRIPCION_NULO, new Object[] {});
	}

	/**
	 * @return un mensaje de error que indica que la duracion de la
	 *         constitucion es nula
	 */
	public String duracionConstitucionNulo() {
		return super.getMessage(PARTE_DUR_CONST_NULO, new Object[] {});
	}

	/**
	 * @return un mensaje de error que indica que la fecha d0e constitucion es
	 *         nula
	 */
	public String fechaConstitucionNulo() {
		return super.getMessage(PARTE_FECHA_CONST_NULA, new Object[] {});
	}

	/**
	 * @return un mensaje de error que indica que la inscripcion zona es nula
	 */
	public String inscripcionZonaNula() {
		return super.getMessage(PARTE_INSC_ZONA_NULO, new Object[] {});
	}

	/**
	 * @param identificadorImpositivo
	 *            identificador con el que se intenta crear el cliente
	 * @param tipoIdentificadorImpositivo
	 *            tipo de identificador impositivo con el que se intenta crear
	 *            el cliente
	 * @return un mensaje de error que indica que el cliente ya existe para el
	 *         identificador impositivo cuyo tipo es tipoIdentificadorImpositivo
	 */
	public String clienteExistente(Object identificadorImpositivo,
			Object tipoIdentificadorImpositivo) {
		return super.getMessage(PARTE_CLIENTE_EXISTE, new Object[] {
				identificadorImpositivo, tipoIdentificadorImpositivo });
	}

	/** genero mensaje de error identif imp inexistente */
	public String clienteInexistente(Object identificadorImpositivo,
			Object tipoIdentificadorImpositivo) {
		return super.getMessage(PARTE_CLIENTE_INEXISTENTE, new Object[] {
				identificadorImpositivo, tipoIdentificadorImpositivo });
	}

	/**
	 * @return un mensaje de error que indica que la duracion de la
	 *         constitucion es invalida
	 */
	public String duracionConstitucionInvalida(Object duracionConstitucion) {
		return super.getMessage(PARTE_DUR_CONST_INVALIDA,
				new Object[] { duracionConstitucion });
	}

	/**
	 * @return mnesaje de error cuando la descripcion de la constitucion es nul
	 */
	public String descripcionConstitucionNula() {
		return super.getMessage(PARTE_DESC_CONST_NULO, new Object[] {});
	}

	/**
	 * @return el mnesaje indicando fecha de constitucion invalida
	 */
	public String fechaConstitucionInvalida() {
		return super.getMessage(PARTE_FECHA_CONST_INVALIDA, new Object[] {});
	}

	/**
	 * @param numeroDeInscripcion
	 *            el numero de inscripcion
	 * @return un mensaje indicando que el numero de inscripcion es invalido
	 */
	public String numeroInscripcionInvalido(Object numeroDeInscripcion) {
		return super.getMessage(PARTE_NUMERO_INSCRIPCION_INVALIDO,
				new Object[] { numeroDeInscripcion });
	}

	/**
	 * @return el mensaje indicando que la fecha de creacion del acta es nula
	 */
	public String fechaCreacionActaNula() {
		return super.getMessage(PARTE_ACTA_FECHA_CREACION_NULA, new Object[] {});
	}

	/**
	 * @return el mnesaje indicando que la creacion de la fecha de acta es
	 *         invalida
	 */
	public String fechaCreacionActaInvalida() {
		return super.getMessage(PARTE_ACTA_FECHA_CREACION_INVALIDA,
				new Object[] {});
	}

	/**
	 * @return mensaje de error cuando la duracion de la fecha es nula
	 */
	public String fechaDuracionActaNula() {
		return super.getMessage(PARTE_ACTA_FECHA_DURACION_NULA, new Object[] {});
	}

	/**
	 * @return mensaje cuando la fecha de duracion  es invalida
	 */
	public String fechaDuracionActaInavalida() {
		return super.getMessage(PARTE_ACTA_FECHA_DURACION_INVALIDA,
				new Object[] {});
	}

	/**
	 * @return mensaje de error cuando la descripcion de la accion se encuentra
	 *         nula
	 */
	public String descripcionActaNula() {
		return super.getMessage(PARTE_ACTA_DESCRIPCION_NULA, new Object[] {});
	}

	/**
	 * @return mensaje de error cuando la lista de acta se encuentra nula
	 */
	public String actasNulas() {

		return super.getMessage(PARTE_ACTAS_NULA, new Object[] {});
	}

	/**
	 * @return un mensaje de error que indica que los impuestos son invalidos
	 */
	public String impuestoInvalido() {
		return super.getMessage(IMPUESTO_PERSONA_INVALIDO, new Object[] {});

	}

	/**
	 * @param numeroDeConvenio
	 *            el numero de convenio
	 * @return un mensaje que mensaje que indica que el numero de convenio es inv+alido
	 */
	public String numeroConvMultInvalido(Object numeroDeConvenio) {
		return super.getMessage(IMPUESTO_CONV_MULT_INVALIDO,
				new Object[] { numeroDeConvenio });
	}

	/**
	 * @return mensaje de erro que indica que el representante es nulo
	 */
	public String representanteNulo() {
		return super.getMessage(PARTE_REPRESENTANTE_NULO, new Object[] {});
	}

	/**
	 * @return mensaje de error que indica que el nombre del representante es
	 *         nulo
	 */
	public String representanteNombreInvalido() {
		return super.getMessage(PARTE_REPRESENTANTE_NOMBRE_NULO,
				new Object[] {});
	}

	/**
	 * @return mensaje de error que indica que el apellido del representante es
	 *         invalido
	 */
	public String representanteApellidoInvalido() {
		return super.getMessage(PARTE_REPRESENTANTE_APELLIDO_NULO,
				new Object[] {});
	}

	/**
	 * @return mensaje de error que indica que el numero de inscripcion es nulo
	 */
	public String representanteInscripcionInvalido() {
		return super.getMessage(PARTE_REPRESENTANTE_INSCRIPCION_NULO,
				new Object[] {});
	}

	/**
	 * @param numeroDeInscripcion
	 *            el numero de inscripcion
	 * @return un mensaje indicando que el numero de inscripcion es invalido
	 */
	public String numeroInscripcionRepresentanteInvalido(Object numeroDeInscripcion) {
		return super.getMessage(PARTE_REPRESENTANTE_INSCRIPCION_INVALIDO,
				new Object[] { numeroDeInscripcion });
	}

	/**
	 * @param numeroDeRpc
	 *            el numero del rpc
	 * @return un mensaje indicando que el numero de rpc es invalido
	 */
	public String clienteNumRpcExistente(Object numeroDeRpc) {
		return super.getMessage(PARTE_CLIENTE_NUMRPC_EXISTE,
				new Object[] { numeroDeRpc });
	}

	/**
	 * @return un mensaje informando que el lugar del rpc es invalido
	 */
	public String lugarRpcNulo() {
		return super.getMessage(PARTE_CLIENTE_LUGARRPC_NULO, new Object[] {});
	}

	/**
	 * @return un mensaje informando que el numero del rpc de la parte es nulo
	 */
	public String numeroRpcNulo() {
		return super.getMessage(PARTE_CLIENTE_NUMERORPC_NULO, new Object[] {});
	}

	/**
	 * @param numeroIngBrutosIngresado
	 *            numero de ingresos brutos ingresado
	 * @return un mensaje indicando que el numero de ingresos brutos ya
	 *         existe
	 */
	public String numIngresosBrutosExistente(Object numeroIngBrutosIngresado) {
		return super.getMessage(PARTE_CLIENTE_NUMERO_ING_BRUTOS_EXISTE,
				new Object[] { numeroIngBrutosIngresado });

	}

	/**
	 * @param numeroConvMultIngresado
	 *            numero de convenio multilateral ingresado
	 * @return un mensaje indicando que el numero de convenio multilateral ya
	 *         existe
	 */
	public String numConvMultExistente(Object numeroConvMultIngresado) {
		return super.getMessage(PARTE_CLIENTE_NUMERO_CONV_MULT_EXISTE,
				new Object[] { numeroConvMultIngresado });

	}

	/** descripcion organismo nulo */
	public String descripcionOrganismoNulo() {
		return super.getMessage(PARTE_CLIENTE_DESCRIPCION_ORG, new Object[] {});

	}

	/** codigo organismo nulo */
	public String codigoOrganismoNulo() {
		return super.getMessage(PARTE_CLIENTE_CODIGO_ORG_NUL, new Object[] {});

	}

	/** codigo organismo invalido */
	public String codigoOrganismoInvalido(Object codigoOrganismo) {
		return super.getMessage(PARTE_CLIENTE_CODIGO_ORG_INV,
				new Object[] { codigoOrganismo });

	}

	/**
	 * @param numeroDeCuit
	 *            un numero de cuit
	 * @return un mensaje indicando que el numero de cuit es invalido
	 */
	public String numeroCuitInvalido(Object numeroDeCuit) {
		return super.getMessage(PARTE_NUMERO_CUIT_INVALIDO,
				new Object[] { numeroDeCuit });
	}

	/**
	 * 
	 * @param numeroDeComprobante
	 *            el numero de inscripcion ingresado
	 * @return un mensaje indicando que el numero de inscripcion ya existe
	 */
	public String clienteNumInscExistente(String numeroDeComprobante) {
		return super
				.getMessage(CLIENTE_NRO_INSC_EXISTENTE,
						new Object[] { numeroDeComprobante });
	}

}
